// Stands in for the device's wall clock where Media3 reads it (its SystemClock): the looper clock, so
// audio positions follow the paced AudioTrack; pass() is the host letting time go by.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;

@Implements(className = "androidx.media3.common.util.SystemClock", isInAndroidSdk = false)
public class LooperClock {
    @Implementation
    public long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();
    }

    /**
     * Moves the clock by ms in 10 ms steps, letting every looper (the player's too) run what is due. Each of
     * Robolectric's frames moves the clock on by itself (1 ms here), so the main looper runs only the tasks
     * due at each step: idling it through an animation (the turning reels) would run time ahead without end.
     */
    public static void pass(long ms) {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        for (long step = 0; step < ms; step += 10) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(Math.min(10, ms - step)));
            runDue();
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // Media3's tag reader starts and ends its thread with each read, so it is left to run on its own
                // as the clock moves (FileTags waits for it): idling it could meet it half made or shut down.
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()
                    && !looper.getThread().getName().equals("ExoPlayer:MetadataRetriever")) shadowOf(looper).idle();
            }
            runDue();
        }
    }

    /** Runs the main looper's tasks that are due now. */
    public static void runDue() {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long now = SystemClock.uptimeMillis();
        for (Duration next = main.getNextScheduledTaskTime(); !next.isZero() && next.toMillis() <= now; next = main.getNextScheduledTaskTime()) {
            main.runOneTask();
        }
    }
}
