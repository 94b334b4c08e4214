// Stands in for androidx.media3.common.util.ParsableByteArray (holds the real one).
package g4;

import androidx.media3.common.util.ParsableByteArray;

public final class g0_2 {
    public final ParsableByteArray real;

    public g0_2(int limit) { real = new ParsableByteArray(limit); }

    public void W(int limit) { real.reset(limit); }
    public byte[] f() { return real.getData(); }
    public long N() { return real.readUnsignedInt(); }
}
