/*
 * Gives decoders a validated ByteBuffer: decode rejects a null buffer, or one not at position 0
 * with a backing array at offset 0, before calling decodeBuffer.
 */
package app.decode;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;

import java.nio.ByteBuffer;

public abstract class BufferDecoder implements Decoder {
    protected abstract Metadata decodeBuffer(DecodeInput input, ByteBuffer buffer);

    @Override
    public final Metadata decode(DecodeInput input) {
        ByteBuffer buffer = Assertions.checkNotNull(input.data);
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decodeBuffer(input, buffer);
    }
}
