// Stands in for androidx.compose.ui.geometry.CornerRadius.
package m1

import androidx.compose.ui.geometry.CornerRadius

object a_2 {
    @JvmStatic @JvmName("b") fun b(packedValue: Long) = CornerRadius(packedValue)
}
