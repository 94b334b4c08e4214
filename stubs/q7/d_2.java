// Stands in for kotlin.ranges.IntProgression (holds the real one).
package q7;

import kotlin.ranges.IntProgression;

public final class d_2 {
    public final IntProgression real;

    public d_2(IntProgression real) { this.real = real; }

    public int j() { return real.getFirst(); }
    public int k() { return real.getLast(); }
    public int l() { return real.getStep(); }
}
