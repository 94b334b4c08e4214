// Stands in for androidx.compose.runtime.ComposerKt.
package t0;

import androidx.compose.runtime.ComposerKt;

public final class w_2 {
    public static boolean L() { return ComposerKt.isTraceInProgress(); }
    public static void U(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void T() { ComposerKt.traceEventEnd(); }
}
