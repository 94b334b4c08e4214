// Stands in for kotlin.random.jdk8.PlatformThreadLocalRandom.
package p7;

import kotlin.random.jdk8.PlatformThreadLocalRandom;

public final class a_2 extends o7.c_2 {
    public a_2() { super(new PlatformThreadLocalRandom()); }
}
