// Stands in for androidx.compose.foundation.BorderStrokeKt.
package q

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object s_2 {
    @JvmStatic @JvmName("a") fun a(width: Dp, color: Color) = r_2(BorderStroke(width, color))
}
