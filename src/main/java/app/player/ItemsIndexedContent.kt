/*
 * Draws one track row in a lazy list by looking up the track at the given index and handing it to
 * TrackRow along with the shared player state and view model.
 */
package app.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.media.TrackInfo

class ItemsIndexedContent(
    private val items: List<TrackInfo>,
    private val state: PlayerState,
    private val actions: PlayerViewModel
) {
    @Composable
    fun drawItem(scope: LazyItemScope, index: Int) {
        val track = items[index]
        TrackRow(track, index, state, actions)
    }
}
