// Stands in for androidx.compose.foundation.layout.BoxScopeInstance (only its instance is read).
package androidx.compose.foundation.layout;

public final class k_2 {
    /**
     * Unlike BoxScopeInstance, this has no align or matchParentSize.
     */
    public static final k_2 a = new k_2();

    private k_2() {}
}
