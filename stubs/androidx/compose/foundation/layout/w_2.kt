// Stands in for androidx.compose.foundation.layout.SizeKt (o is size; k is widthIn$default, a guess among the (min, max) modifiers).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import g1.m_2

object w_2 {
    @JvmStatic @JvmName("o") fun o(modifier: Modifier, size: Dp) = m_2.of(modifier.size(size))

    @JvmStatic @JvmName("k")
    fun k(modifier: Modifier, min: Dp, max: Dp, mask: Int, marker: Any?) = m_2.of(modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min, if (mask and 2 != 0) Dp.Unspecified else max))
}
