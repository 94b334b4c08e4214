package app.decode;

import androidx.media3.common.Metadata;

import g4.a_2;

import java.nio.ByteBuffer;

public abstract class BufferDecoder implements Decoder {
    protected abstract Metadata decodeBuffer(DecodeInput input, ByteBuffer buffer);

    /**
     * Final, so every subclass passes through this check before decodeBuffer.
     */
    @Override
    public final Metadata decode(DecodeInput input) {
        ByteBuffer buffer = (ByteBuffer) a_2.e(input.data);
        // decodeBuffer may rely on an array-backed buffer that starts at array index 0 with
        // nothing consumed yet.
        a_2.a(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decodeBuffer(input, buffer);
    }
}
