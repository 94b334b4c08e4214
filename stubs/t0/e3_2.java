// Stands in for androidx.compose.runtime.RecomposeScopeImplKt.
package t0;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class e3_2 {
    public static int a(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
