/*
 * Runs PlayerViewModel's library scanning end to end under Robolectric, with FolderMediaStore and
 * FolderDocuments serving temporary folders as the media store and as picked document trees. Each
 * test builds folders of dummy files, installs them as a source, drives the view model and waits
 * for the scan to publish. It then checks the titles, folders, errors and persisted permissions.
 * Binding to PlaybackService is blocked so that no player starts, and a second view model shows
 * that settings and folders outlive the first.
 */
package app.player

import android.app.Application
import android.content.ComponentName
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Looper
import app.media.DisplayMode
import host.FolderDocuments
import host.FolderMediaStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import org.sublaky.player.playback.PlaybackService
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    /**
     * The rule deletes each test's folders afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()

    /** No player here: the view model's controller fails to connect instead of binding. */
    @Before
    fun noPlayer() = shadowOf(app).declareComponentUnbindable(ComponentName(app, PlaybackService::class.java))

    /**
     * Every file gets 16 zero bytes and any parent folders in its path, so "sub/two.mp3" lands in
     * a subfolder.
     */
    private fun folder(name: String, vararg files: String) = tmp.newFolder(name).also { dir ->
        files.forEach { File(dir, it).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(16)) }
    }

    /** Lets the scan started on the main thread finish on its IO thread and publish. */
    private fun PlayerViewModel.settled(): PlayerState {
        // Idles the main looper so queued results land, then polls up to 500 times, 10 ms apart,
        // about five seconds in all, before failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!uiStateFlow.value.isScanning) return uiStateFlow.value
            Thread.sleep(10)
        }
        error("scan did not end")
    }

    /**
     * Waits out the scan the constructor starts, so later calls begin from a settled state.
     */
    private fun newModel() = PlayerViewModel(app).also { it.settled() }
    private fun PlayerState.titles() = tracks.map { it.title }

    @Test
    fun mediaStoreAndFolders() {
        val music = folder("Music", "charlie.mp3", "Beta.mp3", "alpha.mp3", "notes.txt")
        ShadowMediaMetadataRetriever.addMetadata(File(music, "charlie.mp3").path, MediaMetadataRetriever.METADATA_KEY_TITLE, "delta")
        FolderMediaStore.install(music)
        // A title comes from the metadata when it is set, and otherwise from the file name without
        // its extension. The .txt file is dropped, and the order ignores case: alpha, Beta, delta.
        val model = newModel()
        model.reloadLibrary(true)
        assertEquals(listOf("alpha", "Beta", "delta"), model.settled().titles())

        val tree = FolderDocuments.install(folder("Picked", "one.mp3", "sub/two.mp3"))
        // Adding the same tree twice keeps one folder and one persisted permission.
        model.addFolder(tree, false)
        model.addFolder(tree, false)
        var state = model.settled()
        assertEquals(1, state.folders)
        assertEquals(listOf(tree), app.contentResolver.persistedUriPermissions.map { it.uri })
        // Without media store access, only the picked tree is scanned, subfolders included, and
        // each track's folder is its path under the tree.
        assertEquals(listOf("one" to "Picked", "two" to "Picked/sub"), state.tracks.map { it.title to it.folder })

        // With access, the media store tracks join the picked ones.
        model.addFolder(tree, true)
        assertEquals(listOf("alpha", "Beta", "delta", "one", "two"), model.settled().titles())

        // A tree installed with false cannot keep its permission, so the add fails with an error
        // and leaves the folder count and the tracks as they were.
        model.addFolder(FolderDocuments.install(folder("Locked", "x.mp3"), false), true)
        state = model.settled()
        assertEquals("Esta carpeta no permite conservar el acceso.", state.error)
        assertEquals(1, state.folders)
        assertEquals(5, state.tracks.size)

        // Forgetting the folders without access empties the list and releases the persisted
        // permissions.
        model.removeAllFolders(false)
        state = model.settled()
        assertEquals(0, state.folders)
        assertEquals(emptyList<String>(), state.titles())
        assertEquals(0, app.contentResolver.persistedUriPermissions.size)
    }

    @Test
    fun mediaStoreFolderBeforeAndroid10() {
        val music = folder("Music", "song.mp3")
        FolderMediaStore.install(music)
        // With SDK_INT set to P, the media store folder becomes the file's directory path with a
        // trailing slash.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        val model = newModel()
        model.reloadLibrary(true)
        assertEquals(listOf(music.path + "/"), model.settled().tracks.map { it.folder })
    }

    @Test
    fun filtersAreKept() {
        val dir = folder("Inbox", "a.mp3", "b.wav", "c.ogg", "ptt-1.mp3", "ptt-2.mp3", "Voice Notes/memo.mp3")
        val tree = FolderDocuments.install(dir)
        // Tagging ptt-2 with an artist keeps it despite its voice-like name.
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(app, FolderDocuments.documentUri(tree, File(dir, "ptt-2.mp3"))),
            MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band"
        )
        val model = newModel()
        model.addFolder(tree, false)
        // The defaults are MP3 only with the voice exclusion on, so b.wav, c.ogg, ptt-1 and memo
        // are dropped.
        assertEquals(listOf("a", "ptt-2"), model.settled().titles())
        // Turning off only-MP3 lets c.ogg in. WAV stays out until setAudioFilters includes it, and
        // clearing the voice exclusion brings back ptt-1 and memo.
        model.setOnlyMp3Filter(false, false)
        assertEquals(listOf("a", "c", "ptt-2"), model.settled().titles())
        model.setAudioFilters(true, true, false)
        assertEquals(listOf("a", "b", "c", "ptt-2"), model.settled().titles())
        model.setAudioFilters(false, true, false)
        assertEquals(listOf("a", "b", "c", "memo", "ptt-1", "ptt-2"), model.settled().titles())
        model.setPlaybackMode(DisplayMode.DECK)

        // A fresh view model reads back the last filter values, the folder count and the DECK
        // mode.
        val again = newModel().uiStateFlow.value
        assertEquals(listOf(false, true, false, 1), listOf(again.excludeVoice, again.isIncludeWav, again.isOnlyMp3, again.folders))
        assertEquals(DisplayMode.DECK, again.mode)
    }

    @Test
    fun bothSourcesAndFailedScan() {
        val music = folder("Music", "song.mp3")
        FolderMediaStore.install(music)
        val model = newModel()
        val tree = FolderDocuments.install(music)
        model.addFolder(tree, true)
        // Only identical uris merge, and a file's media store uri differs from its document uri:
        // the file shows twice, the media store row first.
        assertEquals(
            listOf("content://media/external/audio/media/1", FolderDocuments.documentUri(tree, File(music, "song.mp3")).toString()),
            model.settled().tracks.map { it.uri }
        )

        // Not a tree: the scan can't walk it.
        model.addFolder(Uri.parse("content://${FolderDocuments.AUTHORITY}/document/x"), true)
        // The failure surfaces as the general library-read error rather than the folder-permission
        // one.
        assertEquals(
            "No se pudo leer la biblioteca. Revisa los permisos o vuelve a elegir la carpeta.",
            model.settled().error
        )
    }
}
