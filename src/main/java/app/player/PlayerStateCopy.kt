package app.player

import android.graphics.Bitmap
import app.media.DisplayMode
import app.media.TrackInfo

/**
 * The named-argument copy that PlayerViewModel calls on the Java PlayerState: every field not named keeps
 * its value.
 */
fun PlayerState.copy(
    tracks: List<TrackInfo> = this.tracks,
    scanning: Boolean = isScanning,
    connected: Boolean = isConnected,
    playing: Boolean = isPlaying,
    shuffle: Boolean = isShuffle,
    currentUri: String = this.currentUri,
    album: String = this.album,
    artwork: Bitmap? = this.artwork,
    title: String = this.title,
    artist: String = this.artist,
    position: Long = this.position,
    duration: Long = this.duration,
    error: String? = this.error,
    mode: DisplayMode = this.mode,
    excludeVoice: Boolean = this.excludeVoice,
    includeWav: Boolean = isIncludeWav,
    onlyMp3: Boolean = isOnlyMp3,
    folders: Int = this.folders
): PlayerState = copy(
    tracks, scanning, connected, playing, shuffle, currentUri, album, artwork, title, artist, position, duration,
    error, mode, excludeVoice, includeWav, onlyMp3, folders
)
