// Stands in for kotlin.enums.EnumEntriesKt.
package e7;

import kotlin.enums.EnumEntriesKt;

public final class b_2 {
    public static <E extends Enum<E>> a_2<E> a(E[] entries) { return new a_2.Of<>(EnumEntriesKt.enumEntries(entries)); }
}
