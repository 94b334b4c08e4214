// Stands in for androidx.compose.ui.graphics.Brush: b is Brush.Companion, a_2 its gradients ($default masks).
package n1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

class c1_2 private constructor() {
    class a_2 private constructor() {
        companion object {
            @JvmStatic @JvmName("d")
            fun d(companion: Brush.Companion, colors: List<m1_2>, start: Offset, end: Offset, tileMode: TileMode, mask: Int, marker: Any?) = companion.linearGradient(
                colors.map { it.real },
                if (mask and 2 != 0) Offset.Zero else start,
                if (mask and 4 != 0) Offset.Infinite else end,
                if (mask and 8 != 0) TileMode.Clamp else tileMode,
            )

            @JvmStatic @JvmName("f")
            fun f(companion: Brush.Companion, colors: List<m1_2>, center: Offset, radius: Float, tileMode: TileMode, mask: Int, marker: Any?) = companion.radialGradient(
                colors.map { it.real },
                if (mask and 2 != 0) Offset.Unspecified else center,
                if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius,
                if (mask and 8 != 0) TileMode.Clamp else tileMode,
            )
        }
    }

    companion object {
        @JvmField val b: Brush.Companion = Brush
    }
}
