// Stands in for androidx.compose.ui.Alignment: a is Alignment.Companion, b_2 and c_2 Horizontal and Vertical.
package g1

import androidx.compose.ui.Alignment

class e_2 private constructor() {
    /** Stands in for Alignment.Companion. */
    class a_2 {
        fun e(): Alignment = Alignment.Center
        fun g(): b_2 = Horizontal(Alignment.CenterHorizontally)
        fun i(): c_2 = Vertical(Alignment.CenterVertically)
    }

    interface b_2 : Alignment.Horizontal
    interface c_2 : Alignment.Vertical

    private data class Horizontal(val real: Alignment.Horizontal) : b_2, Alignment.Horizontal by real
    private data class Vertical(val real: Alignment.Vertical) : c_2, Alignment.Vertical by real

    companion object {
        @JvmField val a = a_2()
    }
}
