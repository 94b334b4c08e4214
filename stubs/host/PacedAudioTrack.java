// Stands in for the device's audio output: an AudioTrack that plays its frames at its sample rate on
// the looper clock and takes no more than its buffer holds (Robolectric's counts every frame as played).
package host;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    @RealObject private AudioTrack track;
    private long written;
    private long played;
    private long startMs = -1;

    private long playedFrames() {
        if (startMs < 0) return played;
        long now = SystemClock.uptimeMillis();
        long frames = played + (now - startMs) * track.getSampleRate() / 1000;
        if (frames < written) return frames;
        // Ran dry: the head waits at the last frame until more is written.
        played = written;
        startMs = now;
        return written;
    }

    private int frameSize() {
        switch (track.getAudioFormat()) {
            case AudioFormat.ENCODING_PCM_8BIT: return track.getChannelCount();
            case AudioFormat.ENCODING_PCM_24BIT_PACKED: return 3 * track.getChannelCount();
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_PCM_32BIT: return 4 * track.getChannelCount();
            default: return 2 * track.getChannelCount();
        }
    }

    private int room(int sizeInBytes) {
        long free = track.getBufferSizeInFrames() - (written - playedFrames());
        return (int) Math.max(0, Math.min(sizeInBytes, free * frameSize()));
    }

    private int count(int bytes) {
        if (bytes > 0) written += bytes / frameSize();
        return bytes;
    }

    @Implementation
    @Override
    protected int native_write_native_bytes(ByteBuffer data, int position, int sizeInBytes, int format, boolean blocking) {
        return count(super.native_write_native_bytes(data, position, room(sizeInBytes), format, blocking));
    }

    @Implementation
    @Override
    protected int native_write_byte(byte[] data, int offset, int sizeInBytes, int format, boolean blocking) {
        return count(super.native_write_byte(data, offset, room(sizeInBytes), format, blocking));
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        return (int) playedFrames();
    }

    @Implementation
    protected void native_start() {
        if (startMs < 0) startMs = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void native_pause() {
        played = playedFrames();
        startMs = -1;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        written = 0;
        played = 0;
        if (startMs >= 0) startMs = SystemClock.uptimeMillis();
    }

    // No timestamps: the head position is the only progress the player reads.
    @Implementation
    protected int native_get_timestamp(long[] longArray) {
        return AudioTrack.ERROR_INVALID_OPERATION;
    }
}
