/*
 * Builds media in memory (a three-second WAV tone per track, a blank PNG cover), lists it as a
 * music folder and drives a PlayerViewModel connected to PlaybackService, checking its uiStateFlow
 * for transport controls, an unplayable file, cover scaling and the spectrum meter. Every wait
 * goes through until, which reads the model that library sets, so library must run first in each
 * test. It can run only once per test, since TemporaryFolder refuses to create the Music folder
 * twice. The service binding is installed before each test and destroyed after it.
 */
package app.player

import android.app.Application
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.audio.SpectrumFeed
import app.media.TrackInfo
import host.FileTags
import host.FolderMediaStore
import host.LooperClock
import host.ServiceBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.sublaky.player.playback.PlaybackService
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

/** A 3 s stereo 16-bit WAV of one tone at 44.1 kHz. */
private fun wav(hz: Int): ByteArray {
    // Worked sizes: 3 × 44100 = 132300 frames of 4 bytes (two 16-bit channels) make a 529200-byte
    // data chunk, a RIFF size of 36 + 529200 and a buffer of 44 + 529200 bytes; the three seconds
    // are why playAndTransport expects a duration of 3000.
    val frames = 3 * 44100
    val data = ByteBuffer.allocate(44 + frames * 4).order(ByteOrder.LITTLE_ENDIAN)
    data.put("RIFF".toByteArray()).putInt(36 + frames * 4).put("WAVEfmt ".toByteArray()).putInt(16)
        .putShort(1).putShort(2).putInt(44100).putInt(44100 * 4).putShort(4).putShort(16)
        .put("data".toByteArray()).putInt(frames * 4)
    repeat(frames) { val v = (sin(2 * PI * hz * it / 44100) * 16000).toInt().toShort(); data.putShort(v).putShort(v) }
    return data.array()
}

private fun png(width: Int, height: Int) =
    ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var service: ServiceController<PlaybackService>
    private lateinit var model: PlayerViewModel

    @Before
    fun bind() {
        service = ServiceBinding.install(app, PlaybackService::class.java)
    }

    @After
    fun unbind() {
        service.destroy()
    }

    // Each of up to 1000 tries passes 10 on LooperClock and sleeps 1 ms of real time so background
    // threads can move. It returns the state that passed, so callers assert on that exact state.
    private fun until(check: (PlayerState) -> Boolean): PlayerState {
        repeat(1000) {
            if (check(model.uiStateFlow.value)) return model.uiStateFlow.value
            LooperClock.pass(10)
            Thread.sleep(1)
        }
        error("never reached: ${model.uiStateFlow.value}")
    }

    /** The media store lists these files (title to bytes) with tags; the screen's view model connects and loads them. */
    private fun library(vararg files: Pair<String, ByteArray>): List<TrackInfo> {
        val dir = tmp.newFolder("Music")
        files.forEach { (title, bytes) ->
            val path = File(dir, "$title.wav").apply { writeBytes(bytes) }.path
            // Only artist and album are registered, by path; FileTags extends this shadow and
            // answers them before reading the file itself.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Artist $title")
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ALBUM, "Album $title")
        }
        FolderMediaStore.install(dir)
        model = PlayerViewModel(app)
        model.setOnlyMp3Filter(false, false)
        model.setAudioFilters(true, true, true)
        // Waiting for every file means the filter calls above must let .wav files through.
        return until { it.isConnected && !it.isScanning && it.tracks.size == files.size }.tracks
    }

    @Test
    fun playAndTransport() {
        val tracks = library("Alpha" to wav(440), "Beta" to wav(550), "Gamma" to wav(660))
        model.playTrack(tracks[1])
        var state = until { it.isPlaying && it.position > 0 }
        assertEquals(listOf("Beta", "Artist Beta", "Album Beta", 3000L), listOf(state.title, state.artist, state.album, state.duration))
        val start = state.position
        LooperClock.pass(1000)
        // Passing 1000 must add more than 400 to the position, leaving slack for the position
        // polling.
        assertTrue(model.uiStateFlow.value.position > start + 400)

        model.togglePlayPause()
        until { !it.isPlaying }
        // The player's last position report may follow the pause by a poll (500 ms).
        LooperClock.pass(600)
        val paused = model.uiStateFlow.value.position
        LooperClock.pass(1000)
        assertEquals(paused, model.uiStateFlow.value.position)
        model.togglePlayPause()
        until { it.isPlaying }

        // The queue is the whole list: Gamma after Beta, Alpha before it.
        model.skipNext()
        until { it.title == "Gamma" }
        model.skipPrevious()
        until { it.title == "Beta" }
        model.skipPrevious()
        until { it.title == "Alpha" }
        // 2000 lies inside the 3000 track, so the position can reach it.
        model.seekTo(2000)
        until { it.position >= 2000 }
        model.toggleShuffle()
        until { it.isShuffle }
        model.toggleShuffle()
        until { !it.isShuffle }
    }

    @Test
    fun unplayableFile() {
        // These are 1000 bytes counting up and wrapping past 127 to negative values, with no RIFF
        // header, so the container can't be parsed; the model's message ends with the player's
        // error name.
        val tracks = library("Broken" to ByteArray(1000) { it.toByte() })
        model.playTrack(tracks[0])
        assertEquals("No se pudo reproducir este archivo: ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED", until { it.error != null }.error)
    }

    @Test
    fun coverIsScaledAndCleared() {
        val tracks = library("Alpha" to wav(440), "Beta" to wav(440))
        // Only Alpha's uri gets a picture, so Beta's null artwork shows the previous cover is
        // dropped on skip.
        FileTags.add(app, Uri.parse(tracks[0].uri), png(1500, 900))
        model.playTrack(tracks[0])
        val artwork = until { it.artwork != null }.artwork!!
        // 1500 × 900 comes back as 375 × 225: each side is divided by 4, keeping the same 5:3
        // shape.
        assertEquals(375 to 225, artwork.width to artwork.height)
        model.skipNext()
        assertNull(until { it.title == "Beta" }.artwork)
    }

    @Test
    fun spectrumWhileWatched() {
        val tracks = library("Tone" to wav(1000))
        model.playTrack(tracks[0])
        until { it.isPlaying }
        LooperClock.pass(300)
        // Nothing was analysed unwatched, so a meter that starts now sees nothing yet.
        SpectrumFeed.listeners.incrementAndGet()
        try {
            assertTrue(SpectrumFeed.currentBands().all { it == 0f })
            LooperClock.pass(300)
            // 1000 Hz falls in band 16 of the 60 Hz..16 kHz log scale; band 4 is near 120 Hz.
            val bands = SpectrumFeed.currentBands()
            assertTrue(bands[16] > 0.5f && bands[4] == 0f)
            model.togglePlayPause()
            until { !it.isPlaying }
            LooperClock.pass(600)
            assertTrue(SpectrumFeed.currentBands().all { it == 0f })
        } finally {
            SpectrumFeed.listeners.decrementAndGet()
        }
    }
}
