/*
 * Checks WebpExtractor against a 16-byte RIFF header built in memory. sniff must accept the WEBP
 * form and refuse another RIFF form. A full read must hand the whole file to the track output as a
 * single sample in image/webp format, which a recording TrackOutput rebuilds from the bytes and
 * offsets media3 reports.
 */
package app.webp

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.DataReader
import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.extractor.DefaultExtractorInput
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.PositionHolder
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebpExtractorTest {
    /**
     * 16 bytes: "RIFF", a little-endian size of 12, the four-character form, then a "VP8L" chunk
     * tag.
     */
    private fun riff(form: String) = "RIFF".toByteArray() + byteArrayOf(12, 0, 0, 0) + form.toByteArray() + "VP8L".toByteArray()

    private fun input(data: ByteArray) =
        DefaultExtractorInput(ByteArrayDataSource(data).apply { open(DataSpec(Uri.EMPTY)) }, 0, data.size.toLong())

    @Test
    fun sniffsWebpAndNotOtherRiff() {
        assertTrue(WebpExtractor().sniff(input(riff("WEBP"))))
        assertFalse(WebpExtractor().sniff(input(riff("WAVE"))))
    }

    @Test
    fun readsTheFileAsOneImageSample() {
        val data = riff("WEBP")
        val samples = mutableListOf<ByteArray>()
        val track = object : TrackOutput {
            var format: Format? = null
            var pending = byteArrayOf()
            override fun format(format: Format) { this.format = format }
            override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, sampleDataPart: Int): Int {
                val bytes = ByteArray(length)
                val read = input.read(bytes, 0, length)
                // End of input returns without appending anything; a short read keeps only the
                // bytes actually read.
                if (read == C.RESULT_END_OF_INPUT) return read
                pending += bytes.copyOf(read)
                return read
            }
            override fun sampleData(data: ParsableByteArray, length: Int, sampleDataPart: Int) {
                pending += ByteArray(length).also { data.readBytes(it, 0, length) }
            }
            override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?) {
                // offset counts the bytes written after the sample ends, so the sample is the
                // slice that ends offset before the tail. With 16 pending bytes, size 16 and
                // offset 0, that slice is the whole array.
                samples += pending.copyOfRange(pending.size - offset - size, pending.size - offset)
            }
        }
        val extractor = WebpExtractor()
        extractor.init(object : ExtractorOutput {
            override fun track(id: Int, type: Int) = track
            override fun endTracks() {}
            override fun seekMap(seekMap: SeekMap) {}
        })
        val input = input(data)
        while (extractor.read(input, PositionHolder()) != Extractor.RESULT_END_OF_INPUT) Unit
        assertEquals("image/webp", track.format?.sampleMimeType)
        assertEquals(1, samples.size)
        assertArrayEquals(data, samples[0])
    }
}
