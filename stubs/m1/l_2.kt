// Stands in for androidx.compose.ui.geometry.Size.
package m1

import androidx.compose.ui.geometry.Size

object l_2 {
    @JvmStatic @JvmName("d") fun d(packedValue: Long) = Size(packedValue)
    @JvmStatic @JvmName("h") fun h(size: Size) = size.minDimension
}
