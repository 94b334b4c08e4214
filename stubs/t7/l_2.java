// Stands in for kotlin.text.StringsKt (F and B are the $default forms: mask bit 1 defaults ignoreCase).
package t7;

import kotlin.text.StringsKt;

public final class l_2 {
    public static String c0(String value, char delimiter, String missing) { return StringsKt.substringAfterLast(value, delimiter, missing); }
    public static boolean F(CharSequence value, CharSequence other, boolean ignoreCase, int mask, Object marker) { return StringsKt.contains(value, other, (mask & 2) == 0 && ignoreCase); }
    public static boolean B(String value, String prefix, boolean ignoreCase, int mask, Object marker) { return StringsKt.startsWith(value, prefix, (mask & 2) == 0 && ignoreCase); }
    public static boolean Q(CharSequence value) { return StringsKt.isBlank(value); }
}
