// Stands in for androidx.compose.runtime.ComposablesKt.
package t0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

public final class h_2 {
    public static long b(Composer composer, int changed) { return ComposablesKt.getCurrentCompositeKeyHashCode(composer, changed); }
    public static void d() { ComposablesKt.invalidApplier(); }
}
