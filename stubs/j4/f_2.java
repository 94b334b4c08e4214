// Stands in for androidx.media3.decoder.DecoderInputBuffer.
package j4;

import androidx.media3.decoder.DecoderInputBuffer;

public class f_2 extends DecoderInputBuffer {
    public f_2(int bufferReplacementMode) { super(bufferReplacementMode); }
}
