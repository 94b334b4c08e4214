package app.decode;

import androidx.media3.decoder.DecoderInputBuffer;

public final class DecodeInput extends DecoderInputBuffer {
    public long timeUs;

    /**
     * Passes BUFFER_REPLACEMENT_MODE_NORMAL to the DecoderInputBuffer constructor; timeUs starts at
     * 0 until a caller sets it.
     */
    public DecodeInput() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
