// Stands in for kotlin.collections.ArraysKt.
package y6;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class m_2 {
    public static <T> List<T> c(T[] array) { return ArraysKt.asList(array); }
    public static <T> T S(T[] array) { return ArraysKt.singleOrNull(array); }
}
