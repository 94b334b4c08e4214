// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt.
package b0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmStatic @JvmName("c") fun c(size: Dp) = f_2(RoundedCornerShape(size))
}
