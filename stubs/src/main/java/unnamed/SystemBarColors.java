/*
 * Stand-in for androidx.activity.SystemBarStyle, whose constructor is private: light and dark are
 * the scrims, and style is the real SystemBarStyle that its factory gives for the night mode
 * (UiModeManager.MODE_NIGHT_YES, 2: dark; otherwise light).
 */
package unnamed;

import androidx.activity.SystemBarStyle;

public final class SystemBarColors {
    public final int light;
    public final int dark;
    public final SystemBarStyle style;

    public SystemBarColors(int light, int dark, int nightMode, SnapshotLock detectDarkMode) {
        this.light = light;
        this.dark = dark;
        this.style = nightMode == 2 ? SystemBarStyle.dark(dark) : SystemBarStyle.light(light, dark);
    }
}
