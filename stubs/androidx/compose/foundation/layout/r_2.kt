// Stands in for androidx.compose.foundation.layout.PaddingKt (f is PaddingValues(horizontal, vertical)).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import w.h0_2

object r_2 {
    @JvmStatic @JvmName("f") fun f(horizontal: Dp, vertical: Dp) = h0_2.of(PaddingValues(horizontal, vertical))
}
