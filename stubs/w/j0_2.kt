// Stands in for androidx.compose.foundation.layout.PaddingKt (K is padding(all)).
package w

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import g1.m_2

object j0_2 {
    @JvmStatic @JvmName("K") fun K(modifier: Modifier, all: Dp) = m_2.of(modifier.padding(all))
}
