// Stands in for androidx.media3.extractor.ExtractorInput.
package y4

import androidx.media3.extractor.ExtractorInput

interface q_2 : ExtractorInput {
    fun p(target: ByteArray, offset: Int, length: Int) = peekFully(target, offset, length)
    fun h(length: Int) = advancePeekPosition(length)

    companion object {
        @JvmStatic fun of(input: ExtractorInput): q_2 = input as? q_2 ?: Of(input)
    }

    private data class Of(val real: ExtractorInput) : q_2, ExtractorInput by real
}
