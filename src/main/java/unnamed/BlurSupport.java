package unnamed;

import android.os.Build;

/**
 * Whether the glass/blur effects of the theme settings can be drawn: they are runtime-shader
 * render effects (see PlatformUtils.createShaderEffect), which need Android 13.
 */
public final class BlurSupport {
    private BlurSupport() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
