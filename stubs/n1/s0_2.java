// Stands in for androidx.compose.ui.graphics.AndroidPath_androidKt.
package n1;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class s0_2 {
    public static k2_2 a() { return new k2_2(AndroidPath_androidKt.Path()); }
}
