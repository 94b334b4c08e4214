// Stands in for androidx.media3.extractor.SingleSampleExtractor (holds the real one).
package y4

import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SingleSampleExtractor

/**
 * Unlike SingleSampleExtractor, this class has no sniff or release and is not an Extractor.
 */
class l0_2(fileSignature: Int, fileSignatureLength: Int, sampleMimeType: String) {
    @JvmField val real = SingleSampleExtractor(fileSignature, fileSignatureLength, sampleMimeType)

    fun b(position: Long, timeUs: Long) = real.seek(position, timeUs)
    fun i(input: q_2, positionHolder: i0_2) = real.read(input, positionHolder.real)
    fun n(output: ExtractorOutput) = real.init(output)
}
