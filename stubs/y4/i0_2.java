// Stands in for androidx.media3.extractor.PositionHolder (holds the real one).
package y4;

import androidx.media3.extractor.PositionHolder;

public final class i0_2 {
    public final PositionHolder real;

    public i0_2(PositionHolder real) { this.real = real; }
}
