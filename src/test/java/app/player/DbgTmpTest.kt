package app.player

import android.Manifest
import android.view.WindowManagerGlobal
import host.FolderMediaStore
import host.ServiceBinding
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.sublaky.player.playback.PlaybackService
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DbgTmpTest {
    @get:Rule val tmp = TemporaryFolder()
    @Test
    fun dbg() {
        ServiceBinding.install(RuntimeEnvironment.getApplication(), PlaybackService::class.java)
        val dir = tmp.newFolder("Music"); File(dir, "Alba.mp3").writeBytes(ByteArray(16))
        FolderMediaStore.install(dir)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(5) {
            Screen.idle(); Thread.sleep(100)
            println("DBG texts=" + Screen.texts())
            Screen.nodes().forEach { println("DBG node " + it.id + " parent=" + it.parent?.id + " " + it.boundsInRoot + " " + it.config) }
        }
    }
}
