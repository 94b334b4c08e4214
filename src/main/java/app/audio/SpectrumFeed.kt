/*
 * Turns 16-bit PCM into 32 band levels: flush records each new format and restarts the block,
 * handleBuffer mixes every frame to mono and analyzes each full block of 2048 samples, and
 * currentBands returns the latest bands. The two volatile fields carry results from the playback
 * thread to the readers, while the block itself is touched only by flush and handleBuffer.
 */
package app.audio

import android.os.SystemClock
import androidx.media3.common.C
import androidx.media3.exoplayer.audio.TeeAudioProcessor
import app.media.SpectrumAnalyzer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger

// The spectrum of what plays: PlaybackService's tee hands over the PCM on the playback thread, the
// meters count themselves in listeners and read currentBands on the main thread.
object SpectrumFeed : TeeAudioProcessor.AudioBufferSink {
    val listeners = AtomicInteger()

    /**
     * At 44.1 kHz a 2048-sample block lasts about 46 ms, so the 500 ms timeout in currentBands
     * spans roughly ten missed blocks.
     */
    private val analyzer = SpectrumAnalyzer(2048, 32)
    private val block = FloatArray(2048)
    private var filled = 0
    private var sampleRate = 0
    private var channels = 0
    private var pcm16 = false

    @Volatile
    private var bands = FloatArray(32)

    @Volatile
    private var bandsTime = 0L

    // Zeros without a listener, and once no block has come for 500 ms (paused, stopped, ended).
    fun currentBands(): FloatArray =
        if (listeners.get() > 0 && SystemClock.elapsedRealtime() - bandsTime < 500) bands else FloatArray(32)

    override fun flush(sampleRateHz: Int, channelCount: Int, encoding: Int) {
        sampleRate = sampleRateHz
        channels = channelCount
        // Other encodings are left out of the meter.
        pcm16 = encoding == C.ENCODING_PCM_16BIT
        filled = 0
    }

    override fun handleBuffer(buffer: ByteBuffer) {
        if (listeners.get() == 0 || !pcm16) return
        val samples = buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        // Each frame is mixed to one mono sample; every full block of 2048 gives a new spectrum.
        while (samples.remaining() >= channels) {
            var sum = 0f
            repeat(channels) { sum += samples.get() }
            // A stereo frame of 16384 and 16384 sums to 32768, halves to 16384 and scales to 0.5.
            block[filled++] = sum / channels / 32768f
            if (filled == block.size) {
                bands = analyzer.analyze(block, sampleRate)
                bandsTime = SystemClock.elapsedRealtime()
                filled = 0
            }
        }
    }
}
