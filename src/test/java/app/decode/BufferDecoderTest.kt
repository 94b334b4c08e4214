/*
 * Checks BufferDecoder's input rule through a subclass that records the buffer it is given. An
 * array-backed buffer at position zero reaches decodeBuffer as the same object, while a direct
 * buffer or a buffer whose position has moved makes decode throw IllegalArgumentException.
 */
package app.decode

import androidx.media3.common.Metadata
import java.nio.ByteBuffer
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BufferDecoderTest {
    private val decoder = object : BufferDecoder() {
        var seen: ByteBuffer? = null
        override fun decodeBuffer(input: DecodeInput, buffer: ByteBuffer): Metadata {
            seen = buffer
            return Metadata()
        }
    }

    @Test
    fun passesAnArrayBackedBufferAtItsStart() {
        val input = DecodeInput().apply { data = ByteBuffer.wrap(byteArrayOf(1, 2, 3)) }
        decoder.decode(input)
        assertSame(input.data, decoder.seen)
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesABufferThatIsNotArrayBacked() {
        decoder.decode(DecodeInput().apply { data = ByteBuffer.allocateDirect(3) })
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesABufferAlreadyRead() {
        // One get() moves the position to 1, while the buffer stays array-backed.
        decoder.decode(DecodeInput().apply { data = ByteBuffer.wrap(byteArrayOf(1, 2, 3)).apply { get() } })
    }
}
