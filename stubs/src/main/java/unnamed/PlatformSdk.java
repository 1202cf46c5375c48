/*
 * Stand-in for Kotlin's internal ReflectSdkVersion: the Android SDK level read by reflection, or
 * null where there is none (a plain JVM) or it is not positive.
 */
package unnamed;

public final class PlatformSdk {
    public static final Integer sdkInt = read();

    private PlatformSdk() {
    }

    private static Integer read() {
        Integer level;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            level = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            level = null;
        }
        return level != null && level > 0 ? level : null;
    }
}
