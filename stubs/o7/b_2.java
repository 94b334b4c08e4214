// Stands in for kotlin.random.FallbackThreadLocalRandom.
package o7;

import kotlin.random.FallbackThreadLocalRandom;

public final class b_2 extends c_2 {
    public b_2() { super(new FallbackThreadLocalRandom()); }
}
