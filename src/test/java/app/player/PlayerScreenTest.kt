/*
 * Drives MainActivity through the Screen helper on a tall screen. The tests cover the
 * audio-permission flow followed by listing and searching, the layout modes and how they survive a
 * new activity, and the folder-source and settings dialogs fed by a simulated document-tree
 * picker. The library files are 16 zero bytes, so only their names matter. Each test installs the
 * playback service binding first and destroys it after.
 */
package app.player

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import host.FolderDocuments
import host.FolderMediaStore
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.sublaky.player.playback.PlaybackService
import java.io.File

// A tall phone: AUTO picks Walkman and the whole list fits on screen.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class PlayerScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Label of the search field, used to find where it sits or whether it shows at all.
     */
    private val search = "Buscar canción, artista o álbum"
    private lateinit var service: ServiceController<PlaybackService>

    // Without the binding Robolectric answers the controller's bind with no component, which media3 can't take.
    @Before
    fun bind() {
        service = ServiceBinding.install(RuntimeEnvironment.getApplication(), PlaybackService::class.java)
    }

    @After
    fun unbind() {
        service.destroy()
    }

    private fun library(name: String, vararg files: String) = tmp.newFolder(name).also { dir ->
        files.forEach { File(dir, it).writeBytes(ByteArray(16)) }
    }

    /**
     * setup takes the activity through create, start, resume and visible; Screen.idle then lets
     * the first composition and layout settle before any query.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { Screen.idle() }

    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)

    private fun shows(vararg texts: String) = Screen.texts().containsAll(texts.toList())

    @Test
    fun asksForAccessThenListsAndSearches() {
        FolderMediaStore.install(library("Music", "Cumbia.mp3", "Alba.mp3", "Brisa.mp3"))
        val activity = start().get()
        assertTrue(shows("A tu manera", "Dar acceso", "Aleatorio", "Anterior", "Reproducir", "Siguiente", "READY", "Añadir carpeta"))

        Screen.click("Dar acceso")
        // Robolectric only records the request; the test grants the permission and delivers the
        // result to the activity by hand.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), request.requestedPermissions.toList())
        grant()
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(Screen.waitFor("Cumbia"))
        val titles = listOf("Alba", "Brisa", "Cumbia")
        // The files were written Cumbia first, yet they come out in alphabetical order.
        assertEquals(titles, Screen.texts().filter { it in titles })
        assertTrue(shows("Actualizar biblioteca"))

        // Lowercase "bri" still keeps Brisa, so the search ignores case; Borrar then brings back
        // the full list.
        Screen.type("bri")
        assertEquals(listOf("Brisa"), Screen.texts().filter { it in titles })
        Screen.click("Borrar")
        assertEquals(titles, Screen.texts().filter { it in titles })
    }

    @Test
    fun modeArrangesTheScreenAndIsKept() {
        FolderMediaStore.install(library("Music", "Alba.mp3"))
        grant()
        val first = start()
        assertTrue(Screen.waitFor("Alba"))
        // The first node is the window's root, so its width in pixels serves as the reference for
        // the screen's midpoint.
        val width = Screen.nodes().first().size.width

        Screen.click("Escritorio")
        assertTrue(Screen.find(search)!!.boundsInRoot.left > width / 2)
        Screen.click("Walkman")
        assertTrue(Screen.find(search)!!.boundsInRoot.left < width / 2)
        Screen.click("Pantalla completa")
        assertNull(Screen.find(search))
        assertNull(Screen.find("Alba"))

        // The activity is fully torn down and a fresh one is started; it opens in full-screen mode
        // again, so the chosen mode outlives the activity.
        first.pause().stop().destroy()
        start()
        assertTrue(shows("A tu manera", "Siguiente"))
        assertNull(Screen.find(search))
    }

    @Test
    fun sourcesAndSettingsDialogs() {
        // No permission is granted and no media store is installed, so the only tracks come from
        // the folder the picker returns.
        val dir = library("Picked", "one.mp3", "two.wav")
        val activity = start().get()

        Screen.click("Fuentes")
        assertTrue(shows("Añadir una carpeta", "Olvidar las carpetas", "Listo"))
        Screen.click("Añadir una carpeta")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(FolderDocuments.install(dir)))
        assertTrue(Screen.waitFor("one"))
        assertTrue(shows("Carpetas elegidas: 1", "Carpetas: 1"))
        Screen.click("Listo")
        assertNull(Screen.find("Añadir una carpeta"))

        Screen.click("Ajustes")
        Screen.click("Incluir archivos WAV")
        Screen.click("Solo MP3")
        // two.wav shows only after both settings change, while one.mp3 showed at once.
        assertTrue(Screen.waitFor("two"))
        Screen.click("Listo")
        assertNull(Screen.find("Solo MP3"))

        Screen.click("Fuentes")
        Screen.click("Olvidar las carpetas")
        // Forgetting the folders drops the count to 0 and removes their tracks.
        assertTrue(Screen.waitFor("Carpetas: 0"))
        assertNull(Screen.find("one"))
    }
}
