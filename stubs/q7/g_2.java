// Stands in for kotlin.ranges.RangesKt.
package q7;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class g_2 {
    public static IntRange r(int from, int until) { return RangesKt.until(from, until); }
    public static d_2 q(IntProgression progression, int step) { return new d_2(RangesKt.step(progression, step)); }
    public static int h(int value, int maximum) { return RangesKt.coerceAtMost(value, maximum); }
    public static float k(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
}
