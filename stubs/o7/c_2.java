// Stands in for kotlin.random.Random; subclasses hand nextBits to a real platform Random.
package o7;

import kotlin.random.Random;

public abstract class c_2 extends Random {
    private final Random real;

    protected c_2(Random real) { this.real = real; }

    @Override
    public int nextBits(int bitCount) { return real.nextBits(bitCount); }
}
