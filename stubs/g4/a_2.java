// Stands in for androidx.media3.common.util.Assertions.
package g4;

import androidx.media3.common.util.Assertions;

public final class a_2 {
    public static <T> T e(T reference) { return Assertions.checkNotNull(reference); }
    public static void a(boolean expression) { Assertions.checkArgument(expression); }
}
