// Stands in for kotlin.collections.SetsKt.
package y6;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class p0_2 {
    public static <T> Set<T> a(T element) { return SetsKt.setOf(element); }
    @SafeVarargs
    public static <T> Set<T> d(T... elements) { return SetsKt.setOf(elements); }
    public static <T> Set<T> e(Set<? extends T> set, T element) { return SetsKt.plus(set, element); }
}
