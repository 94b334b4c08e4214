// Stands in for androidx.media3.extractor.ExtractorOutput.
package y4

import androidx.media3.extractor.ExtractorOutput

interface r_2 : ExtractorOutput {
    companion object {
        @JvmStatic fun of(output: ExtractorOutput): r_2 = output as? r_2 ?: Of(output)
    }

    private data class Of(val real: ExtractorOutput) : r_2, ExtractorOutput by real
}
