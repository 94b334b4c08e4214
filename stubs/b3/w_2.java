// Stands in for androidx.compose.ui.unit.TextUnitKt.
package b3;

import androidx.compose.ui.unit.TextUnitKt;

public final class w_2 {
    public static long f(int value) { return TextUnitKt.getSp(value); }
}
