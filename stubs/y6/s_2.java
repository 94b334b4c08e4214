// Stands in for kotlin.collections.CollectionsKt.
package y6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    public static <T> List<T> l() { return CollectionsKt.emptyList(); }
    @SafeVarargs
    public static <T> List<T> o(T... elements) { return CollectionsKt.listOf(elements); }
}
