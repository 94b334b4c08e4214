// Stands in for the device's MP3 decoder, which Robolectric lacks: a MediaCodec "audio/mpeg" decoder that hands
// each MP3 frame to JLayer and gives 16-bit little-endian interleaved PCM. Installed by ./start; the tests play WAV.
package host;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.decoder.SampleBuffer;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

public class Mp3Decoder implements ShadowMediaCodec.CodecConfig.Codec {
    private static final String NAME = "host.mp3.decoder";
    private static final int FRAME_BYTES = 4096, PCM_BYTES = 1152 * 2 * 2;

    private ByteBuffer frame = ByteBuffer.allocate(0);
    // JLayer's Layer III decoder keeps its bit reservoir across frames and the Bitstream it was first given,
    // so both live as long as the codec's configuration; the stream serves the current input frame.
    private final InputStream input = new InputStream() {
        @Override
        public int read() {
            return frame.hasRemaining() ? frame.get() & 0xff : -1;
        }

        @Override
        public int read(byte[] bytes, int offset, int length) {
            if (length == 0) return 0;
            if (!frame.hasRemaining()) return -1;
            length = Math.min(length, frame.remaining());
            frame.get(bytes, offset, length);
            return length;
        }
    };
    private Bitstream bitstream;
    private Decoder decoder;

    /** Adds the decoder to the codec list, under the name that MediaCodec creates it by. */
    public static void install() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(NAME).setIsEncoder(false)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build())
            .build());
        ShadowMediaCodec.addDecoder(NAME, new ShadowMediaCodec.CodecConfig(FRAME_BYTES, PCM_BYTES, new Mp3Decoder()));
    }

    @Override
    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        frame = ByteBuffer.allocate(0);
        bitstream = new Bitstream(input);
        decoder = new Decoder();
    }

    @Override
    public void process(ByteBuffer in, ByteBuffer out) {
        frame = in;
        try {
            Header header = bitstream.readFrame();
            if (header == null) return;
            SampleBuffer samples = (SampleBuffer) decoder.decodeFrame(header, bitstream);
            bitstream.closeFrame();
            out.order(ByteOrder.LITTLE_ENDIAN);
            for (int i = 0; i < samples.getBufferLength(); i++) out.putShort(samples.getBuffer()[i]);
        } catch (JavaLayerException e) {
            throw new IllegalStateException(e);
        }
    }
}
