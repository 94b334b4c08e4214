// Stands in for androidx.compose.ui.geometry.Offset.
package m1

import androidx.compose.ui.geometry.Offset

object f_2 {
    @JvmStatic @JvmName("e") fun e(packedValue: Long) = Offset(packedValue)
}
