// Stands in for androidx.compose.ui.graphics.Color: g boxes a packed colour, b is Color.Companion.
package n1

import androidx.compose.ui.graphics.Color

class m1_2 private constructor(val real: Color) {
    /** Stands in for Color.Companion. */
    class a_2 {
        @JvmName("a") fun a() = Color.Black
        @JvmName("d") fun d() = Color.Transparent
    }

    companion object {
        @JvmField val b = a_2()

        @JvmStatic @JvmName("g") fun g(color: Color) = m1_2(color)

        /** copy$default: a set mask bit keeps that component of the colour. */
        @JvmStatic @JvmName("k")
        fun k(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?) = color.copy(
            if (mask and 1 != 0) color.alpha else alpha,
            if (mask and 2 != 0) color.red else red,
            if (mask and 4 != 0) color.green else green,
            if (mask and 8 != 0) color.blue else blue,
        )
    }
}
