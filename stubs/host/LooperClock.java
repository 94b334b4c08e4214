// Stands in for the device's wall clock where Media3 reads it (its SystemClock): the looper clock, so
// audio positions follow the paced AudioTrack; pass() is the host letting time go by.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@Implements(className = "androidx.media3.common.util.SystemClock", isInAndroidSdk = false)
public class LooperClock {
    @Implementation
    public long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();
    }

    /** Moves the clock by ms in 10 ms steps, letting every looper (the player's too) run what is due. */
    public static void pass(long ms) {
        for (long step = 0; step < ms; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, ms - step)));
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) shadowOf(looper).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
