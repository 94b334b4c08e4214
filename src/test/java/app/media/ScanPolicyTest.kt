/*
 * Tests ScanPolicy's acceptance of tracks by file extension and by the voice-recording rule, and
 * how withFormats builds the extension set from the only-MP3 and WAV switches.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScanPolicyTest {
    /**
     * Builds a track whose uri and name come from fileName; artist and album default to empty, the
     * untagged case.
     */
    private fun track(fileName: String, folder: String = "Music", artist: String = "", album: String = "") =
        TrackInfo("content://x/$fileName", fileName, artist, album, 0, fileName, folder)

    /**
     * Accepts only mp3, with the voice-recording exclusion turned on.
     */
    private val policy = ScanPolicy(setOf("mp3"), true)

    @Test
    fun acceptsByExtensionIgnoringCase() {
        assertTrue(policy.accepts(track("Song.MP3")))
        assertFalse(policy.accepts(track("song.wav")))
        assertFalse(policy.accepts(track("song")))
    }

    @Test
    fun leavesOutUntaggedVoiceRecordingsOnlyWhenAsked() {
        assertFalse(policy.accepts(track("PTT-20240101.mp3")))
        assertFalse(policy.accepts(track("memo.mp3", folder = "Recordings/Notas de voz")))
        // A tagged track is kept even with a voice-like name.
        assertTrue(policy.accepts(track("voice.mp3", artist = "Band")))
        assertTrue(ScanPolicy(setOf("mp3"), false).accepts(track("ptt-1.mp3")))
    }

    @Test
    fun withFormatsLetsOnlyMp3WinOverWav() {
        // The empty starting extension set shows that withFormats builds the set from its flags
        // alone.
        val defaults = ScanPolicy(emptySet<String>(), false, 1, null)
        assertEquals(setOf("mp3"), defaults.withFormats(true, true).extensions)
        assertEquals(setOf("mp3", "m4a", "aac", "flac", "ogg", "opus", "wav"), defaults.withFormats(false, true).extensions)
        assertFalse(defaults.withFormats(false, false).extensions.contains("wav"))
    }
}
