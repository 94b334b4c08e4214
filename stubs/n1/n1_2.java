// Stands in for androidx.compose.ui.graphics.ColorKt.
package n1;

import androidx.compose.ui.graphics.ColorKt;

public final class n1_2 {
    public static long d(long color) { return ColorKt.Color(color); }
}
