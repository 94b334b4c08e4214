// Stands in for androidx.compose.foundation.layout.RowScopeInstance (only its instance is read).
package w;

/**
 * Unlike Compose's RowScopeInstance, this has no RowScope members such as weight or align.
 */
public final class r0_2 {
    public static final r0_2 a = new r0_2();

    private r0_2() {}
}
