// Stands in for androidx.compose.foundation.layout.Arrangement: a is its instance, f_2 Arrangement.HorizontalOrVertical.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

class c_2 private constructor() {
    /** spacedBy. */
    @JvmName("o") fun o(space: Dp): f_2 = SpacedBy(Arrangement.spacedBy(space))

    interface f_2 : Arrangement.HorizontalOrVertical

    private data class SpacedBy(val real: Arrangement.HorizontalOrVertical) : f_2, Arrangement.HorizontalOrVertical by real

    companion object {
        @JvmField val a = c_2()
    }
}
