/*
 * Cancels the held coroutine job, if there is one, when a Compose disposable effect is disposed.
 */
package app.player

import kotlinx.coroutines.Job
import androidx.compose.runtime.DisposableEffectResult

class CleanupAction(
    private val job: Job?
) : DisposableEffectResult {
    override fun dispose() {
        job?.cancel()
    }
}
