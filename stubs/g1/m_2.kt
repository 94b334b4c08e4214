// Stands in for androidx.compose.ui.Modifier; of(real) wraps a real one, a_5 is Modifier.Companion.
package g1

import androidx.compose.ui.Modifier

interface m_2 : Modifier {
    /** Stands in for Modifier.Companion. */
    interface a_2 : m_2

    companion object {
        @JvmField val a_5: a_2 = object : a_2, Modifier by Modifier {}

        @JvmStatic fun of(modifier: Modifier): m_2 = modifier as? m_2 ?: Of(modifier)
    }

    private data class Of(val real: Modifier) : m_2, Modifier by real
}
