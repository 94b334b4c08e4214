/*
 * Keeps the player screen's state in a single StateFlow, seeded from shared preferences, and
 * drives playback through a media session controller. The controller connects asynchronously, and
 * once connected, a player listener and a 500 ms polling loop both copy play state, metadata and
 * position into the flow through syncFromPlayer. When the current item changes, syncFromPlayer
 * also loads embedded artwork in the background. Folder, filter and mode setters save to
 * preferences and update the flow, and all except setPlaybackMode then restart the library scan,
 * with each scan cancelling the one before. Playback commands do nothing until the controller has
 * connected.
 */
package app.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.media.DisplayMode
import app.media.ScanPolicy
import app.media.TrackInfo
import app.songs.SongRepository
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sublaky.player.playback.PlaybackService

class PlayerViewModel(app: Application) : AndroidViewModel(app) {

    private val prefs = app.getSharedPreferences("sublaky", 0)
    private val repository = SongRepository(app)
    /**
     * Property initializers run in order, so prefs must stay above this line. The positional
     * defaults are overridden from preferences, and a saved mode name that matches no entry falls
     * back to AUTO.
     */
    private val ui = MutableStateFlow(PlayerState(emptyList<TrackInfo>(), false, false, false, false, "", "", null, "", "", 0, 0, null, DisplayMode.AUTO, true, false, true, 0, 0x3FFFF, null).copy(
        mode = DisplayMode.entries.firstOrNull { it.name == prefs.getString("mode", DisplayMode.AUTO.name) } ?: DisplayMode.AUTO,
        excludeVoice = prefs.getBoolean("voice", true),
        includeWav = prefs.getBoolean("wav", false),
        onlyMp3 = prefs.getBoolean("onlyMp3", true),
        folders = getSavedTrees().size
    ))
    val uiStateFlow: StateFlow<PlayerState> = ui.asStateFlow()

    /**
     * The controller arrives later through this future, and the listener added in init picks it
     * up.
     */
    private val future = MediaController.Builder(
        app,
        SessionToken(app, ComponentName(app, PlaybackService::class.java))
    ).buildAsync()
    /**
     * Stays null until connectController succeeds, so every command and sync is a no-op before
     * then.
     */
    private var player: MediaController? = null
    /**
     * Holds the last item seen by syncFromPlayer, which is used to detect item changes and to drop
     * stale artwork results.
     */
    private var currentUri: String? = null
    private var libraryJob: Job? = null

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) = syncFromPlayer()
        override fun onPlayerError(error: PlaybackException) = ui.update {
            it.copy(error = "No se pudo reproducir este archivo: ${error.errorCodeName}")
        }
    }

    init {
        // The callback runs on the main thread after the future completes, so future.get() there
        // does not block.
        future.addListener({ connectController() }, androidx.core.content.ContextCompat.getMainExecutor(app))
        // Player events do not fire for steady playback progress, so the position is polled here
        // until onCleared cancels viewModelScope.
        viewModelScope.launch {
            while (true) {
                syncFromPlayer()
                delay(500)
            }
        }
    }

    /**
     * Copies the result because the set returned by getStringSet must not be modified, and treats
     * null as empty.
     */
    private fun getSavedTrees(): Set<String> =
        prefs.getStringSet("trees", emptySet())?.toSet().orEmpty()

    /**
     * If the connection failed, future.get() throws, and the user sees an error instead of a
     * crash.
     */
    private fun connectController() { try {
        val controller = future.get()
        controller.addListener(listener)
        player = controller
        syncFromPlayer()
    } catch (_: Exception) {
        ui.update { it.copy(error = "No se pudo conectar el reproductor.") }
    } }

    private var artworkJob: Job? = null

    override fun onCleared() { 
        player?.removeListener(listener)
        MediaController.releaseFuture(future)
        super.onCleared()
    }

    /**
     * Takes a persistable read grant so the folder stays readable after restarts; a
     * SecurityException skips saving. Adding a URI that is already saved leaves the count
     * unchanged.
     */
    fun addFolder(uri: Uri, reload: Boolean) = try {
        getApplication<Application>().contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        val saved = getSavedTrees() + uri.toString()
        prefs.edit().putStringSet("trees", saved).apply()
        ui.update { it.copy(folders = saved.size) }
        reloadLibrary(reload)
    } catch (_: SecurityException) {
        ui.update { it.copy(error = "Esta carpeta no permite conservar el acceso.") }
    }

    fun removeAllFolders(reload: Boolean) {
        // Each grant is released separately, so one failure does not stop the others.
        getSavedTrees().forEach { value ->
            try {
                getApplication<Application>().contentResolver.releasePersistableUriPermission(
                    Uri.parse(value),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (_: SecurityException) {
                // The saved reference is removed below either way.
            }
        }
        prefs.edit().remove("trees").apply()
        ui.update { it.copy(folders = 0) }
        reloadLibrary(reload)
    }

    fun setPlaybackMode(mode: DisplayMode) {
        prefs.edit().putString("mode", mode.name).apply()
        ui.update { it.copy(mode = mode) }
    }

    fun setAudioFilters(excludeVoice: Boolean, includeWav: Boolean, reload: Boolean) {
        prefs.edit()
            .putBoolean("voice", excludeVoice)
            .putBoolean("wav", includeWav)
            .apply()
        ui.update { it.copy(excludeVoice = excludeVoice, includeWav = includeWav) }
        reloadLibrary(reload)
    }

    fun setOnlyMp3Filter(onlyMp3: Boolean, reload: Boolean) {
        prefs.edit()
            .putBoolean("onlyMp3", onlyMp3)
            .apply()
        ui.update { it.copy(onlyMp3 = onlyMp3) }
        reloadLibrary(reload)
    }

    /**
     * Cancelling the previous job means only the newest scan can write tracks. The filters are
     * read from ui.value, which callers have already updated.
     */
    fun reloadLibrary(reload: Boolean) {
        libraryJob?.cancel()
        libraryJob = viewModelScope.launch {
            ui.update { it.copy(scanning = true, error = null) }
            try {
                val state = ui.value
                val policy = ScanPolicy(
                    emptySet<String>(), state.excludeVoice, 1, null
                ).withFormats(
                    state.isOnlyMp3,
                    state.isIncludeWav
                )
                val tracks = repository.loadSongs(policy, reload, getSavedTrees())
                ui.update { it.copy(tracks = tracks, scanning = false) }
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                ui.update {
                    it.copy(
                        scanning = false,
                        error = "No se pudo leer la biblioteca. Revisa los permisos o vuelve a elegir la carpeta."
                    )
                }
            }
        }
    }

    /**
     * Queues the whole current list and starts at the chosen track. For tracks [a, b, c] and track
     * b, index is 1 and playback starts at b from 0 ms; a track that is not in the list is
     * ignored.
     */
    fun playTrack(track: TrackInfo) {
        val controller = player ?: return
        val queue = uiStateFlow.value.tracks
        val index = queue.indexOfFirst { it.uri == track.uri }
        if (index < 0) return
        ui.update { it.copy(error = null) }
        controller.setMediaItems(
            queue.map {
                androidx.media3.common.MediaItem.Builder()
                    .setMediaId(it.uri)
                    .setUri(it.uri)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(it.title)
                            .setArtist(it.artist)
                            .setAlbumTitle(it.album)
                            .build()
                    )
                    .build()
            },
            index,
            0
        )
        controller.prepare()
        controller.play()
    }

    fun togglePlayPause() {
        player?.let {
            if (it.isPlaying) it.pause() else it.play()
        }
    }
    fun skipNext() { player?.seekToNext() }
    fun skipPrevious() { player?.seekToPrevious() }
    fun seekTo(position: Long) { player?.seekTo(position) }
    fun toggleShuffle() { player?.let { it.shuffleModeEnabled = !it.shuffleModeEnabled } }

    /**
     * Negative times, such as an unknown duration, are clamped to 0, and a missing title is
     * replaced with a default label.
     */
    private fun syncFromPlayer() {
        val controller = player ?: return
        val uri = controller.currentMediaItem?.mediaId?.toString().orEmpty()
        ui.update {
            it.copy(
                connected = true,
                playing = controller.isPlaying,
                shuffle = controller.shuffleModeEnabled,
                currentUri = uri,
                title = controller.mediaMetadata.title?.toString() ?: "Tu música, a tu ritmo",
                artist = controller.mediaMetadata.artist?.toString().orEmpty(),
                album = controller.mediaMetadata.albumTitle?.toString().orEmpty(),
                position = controller.currentPosition.coerceAtLeast(0),
                duration = controller.getDuration().coerceAtLeast(0)
            )
        }
        // Artwork is reloaded only when the item changes, and the old picture is cleared at once
        // so it never shows under a new track.
        if (uri != currentUri) {
            currentUri = uri
            artworkJob?.cancel()
            ui.update { it.copy(artwork = null) }
            if (uri.isNotEmpty()) {
                artworkJob = viewModelScope.launch {
                    // Reading and decoding run off the main thread.
                    val artwork = withContext(Dispatchers.Default) {
                        val retriever = android.media.MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(getApplication(), Uri.parse(uri))
                            retriever.embeddedPicture?.let { bytes ->
                                val options = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
                                android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                                val reqSize = 600
                                options.inSampleSize = 1
                                // Doubles the sample size until both sides fit in 600 px. For
                                // 2400×1800 it goes 1 → 2 → 4, and the image decodes at 600×450.
                                while (options.outWidth / options.inSampleSize > reqSize || options.outHeight / options.inSampleSize > reqSize) {
                                    options.inSampleSize *= 2
                                }
                                options.inJustDecodeBounds = false
                                android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                            }
                        } catch (e: Exception) {
                            null
                        } finally {
                            retriever.release()
                        }
                    }
                    // Drops the result if the track changed while decoding, so a slow load cannot
                    // overwrite newer artwork.
                    if (currentUri == uri) {
                        ui.update { it.copy(artwork = artwork) }
                    }
                }
            }
        }
    }
}
