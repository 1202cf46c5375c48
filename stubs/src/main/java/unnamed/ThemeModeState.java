/*
 * Stand-in for androidx.appcompat.app.AppCompatDelegate's default night mode: current mirrors
 * AppCompatDelegate.getDefaultNightMode(), and apply hands the mode to setDefaultNightMode.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeModeState {
    public static int current = AppCompatDelegate.getDefaultNightMode();

    private ThemeModeState() {
    }

    public static void apply(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
        current = AppCompatDelegate.getDefaultNightMode();
    }
}
