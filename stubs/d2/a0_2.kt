// Stands in for androidx.compose.ui.layout.MeasurePolicy; of(real) wraps a real one.
package d2

import androidx.compose.ui.layout.MeasurePolicy

interface a0_2 : MeasurePolicy {
    companion object {
        @JvmStatic fun of(policy: MeasurePolicy): a0_2 = policy as? a0_2 ?: Of(policy)
    }

    private data class Of(val real: MeasurePolicy) : a0_2, MeasurePolicy by real
}
