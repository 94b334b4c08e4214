// Stands in for androidx.compose.foundation.layout.ColumnScopeInstance (only its instance is read).
package w;

/**
 * Unlike Compose's ColumnScopeInstance, this has no ColumnScope members such as weight or align.
 */
public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {}
}
