package app.player

import androidx.compose.runtime.ProduceStateScope
import app.audio.SpectrumFeed
import kotlinx.coroutines.delay
import kotlin.math.max

// Mirrors the shared spectrum into the state with a slow decay; registers as a listener while running.
internal suspend fun ProduceStateScope<FloatArray>.collectSpectrum() {
    // The count is decremented in finally, so cancellation also unregisters.
    SpectrumFeed.listeners.incrementAndGet()
    try {
        while (true) {
            val bands = SpectrumFeed.currentBands()
            // Rises at once and decays by 0.77 per 40 ms tick: 1.0 falls to about 0.46 after 120
            // ms.
            value = FloatArray(32) { i -> max(bands[i], value[i] * 0.77f) }
            delay(40L)
        }
    } finally {
        SpectrumFeed.listeners.decrementAndGet()
        value = FloatArray(32)
    }
}
