/*
 * Picks the random-number strategy: PlatformThreadLocalRandom when the Android SDK level is 34 or
 * higher or unknown, otherwise the parent's choice.
 */
package app.platform;

import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class PlatformBackend extends errors.SuppressionHelper {
    private final boolean isSdkAtLeast(int level) {
        Integer sdkInt = SdkVersion.sdkInt;
        // A null level, as off Android where the lookup fails, counts as new enough.
        return sdkInt == null || sdkInt.intValue() >= level;
    }

    @Override
    public Random newStrategy() {
        if (isSdkAtLeast(34)) {
            return new PlatformThreadLocalRandom();
        }
        return super.newStrategy();
    }

    private static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer sdkInt;

        static {
            Object obj;
            Integer value = null;
            try {
                // Read by reflection so the class loads without Android classes; any Throwable or
                // a non-positive value leaves sdkInt null.
                obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            } catch (Throwable e) {
                obj = null;
            }
            if (obj instanceof Integer) {
                value = (Integer) obj;
            }
            sdkInt = value != null && value.intValue() > 0 ? value : null;
        }
    }
}
