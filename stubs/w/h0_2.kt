// Stands in for androidx.compose.foundation.layout.PaddingValues; of(real) wraps a real one.
package w

import androidx.compose.foundation.layout.PaddingValues

interface h0_2 : PaddingValues {
    companion object {
        @JvmStatic fun of(padding: PaddingValues): h0_2 = padding as? h0_2 ?: Of(padding)
    }

    private data class Of(val real: PaddingValues) : h0_2, PaddingValues by real
}
