/*
 * onCreate builds the player stack: a renderers factory whose audio sink carries the tee, an
 * ExoPlayer on top of it, and the session that onGetSession gives to every controller. onDestroy
 * tears them down in reverse order.
 */
package org.sublaky.player.playback

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.TeeAudioProcessor
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.audio.SpectrumFeed

// Plays the queue the screen's MediaController sends; the audio on its way out also feeds SpectrumFeed.
class PlaybackService : MediaSessionService() {
    private var session: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val renderers = object : DefaultRenderersFactory(this) {
            // The tee sits in the sink's processor chain, so SpectrumFeed sees the decoded PCM;
            // the float-output and playback-params flags pass through as the factory gives them.
            override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink =
                DefaultAudioSink.Builder(context)
                    .setAudioProcessors(arrayOf(TeeAudioProcessor(SpectrumFeed)))
                    .setEnableFloatOutput(enableFloatOutput)
                    .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
                    .build()
        }
        // The true second argument makes the player manage audio focus for this music usage.
        val player = ExoPlayer.Builder(this, renderers)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(),
                true
            )
            .build()
        session = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onDestroy() {
        // The player is released first, then the session; clearing the field makes onGetSession
        // answer null afterwards.
        session?.run {
            player.release()
            release()
        }
        session = null
        super.onDestroy()
    }
}
