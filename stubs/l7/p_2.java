// Stands in for kotlin.jvm.internal.Intrinsics.
package l7;

import kotlin.jvm.internal.Intrinsics;

public final class p_2 {
    public static void e(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void b(Object value) { Intrinsics.checkNotNull(value); }
}
