// Stands in for androidx.compose.foundation.layout.RowScope; of(real) wraps a real one.
package w

import androidx.compose.foundation.layout.RowScope

interface q0_2 : RowScope {
    companion object {
        @JvmStatic fun of(scope: RowScope): q0_2 = scope as? q0_2 ?: Of(scope)
    }

    private data class Of(val real: RowScope) : q0_2, RowScope by real
}
