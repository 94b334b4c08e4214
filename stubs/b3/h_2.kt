// Stands in for androidx.compose.ui.unit.Dp.
package b3

import androidx.compose.ui.unit.Dp

object h_2 {
    @JvmStatic fun g(value: Float) = Dp(value).value
}
