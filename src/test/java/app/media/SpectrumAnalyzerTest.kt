/*
 * Checks that SpectrumAnalyzer puts a pure tone's energy into the expected band and rejects a
 * block size that is not a power of two.
 */
package app.media

import kotlin.math.PI
import kotlin.math.sin
import org.junit.Assert.assertTrue
import org.junit.Test

class SpectrumAnalyzerTest {
    @Test
    fun putsAPureTonesPeakInItsBand() {
        // 1 kHz at 44.1 kHz: the bands are log-spaced from 60 Hz to 16 kHz, so it falls in band 16.
        val samples = FloatArray(2048) { n -> (0.5 * sin(2 * PI * 1000 * n / 44100)).toFloat() }
        val bands = SpectrumAnalyzer(2048, 32).analyze(samples, 44100)
        assertTrue(bands[16] > 0.8f)
        assertTrue(bands.indices.filter { it !in 15..17 }.all { bands[it] < bands[16] })
        // Bands far from the tone, near both ends of the range, stay low.
        assertTrue(bands[2] < 0.3f && bands[30] < 0.3f)
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesASizeThatIsNotAPowerOfTwo() {
        SpectrumAnalyzer(2000, 32)
    }
}
