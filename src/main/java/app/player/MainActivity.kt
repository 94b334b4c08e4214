/*
 * onCreate sets ComposableLambdas' playerSurface as the activity's whole Compose content, cast to
 * a composable that takes no arguments.
 */
package app.player

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dark theme around compactPlayer.
        @Suppress("UNCHECKED_CAST")
        setContent(content = ComposableLambdas.INSTANCE.playerSurface as @Composable () -> Unit)
    }
}
