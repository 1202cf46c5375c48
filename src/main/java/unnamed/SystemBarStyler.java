/*
 * Subclasses prepare the window in setupWindow. applyStyle draws content behind the system bars
 * and sets the bar colours and icon appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Edge-to-edge setup: system bar colors and bar icon appearance.
 */
public abstract class SystemBarStyler {

    public abstract void setupWindow(final Window window);

    public void applyStyle(
            final SystemBarColors status,
            final SystemBarColors navigation,
            final Window window,
            final View content,
            final boolean isContentLight,
            final boolean isNavPanelLight
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Light content selects the dark colour of each pair and then calls
        // setLightStatusBars(false); for example, isContentLight true gives status.dark.
        window.setStatusBarColor(isContentLight ? status.dark : status.light);
        window.setNavigationBarColor(isNavPanelLight ? navigation.dark : navigation.light);

        WrapperAdapter controllerHost = new WrapperAdapter(content);

        WindowStyleManager style;
        // The controller class depends on API level: 35 and above, 30 to 34, or older.
        if (Build.VERSION.SDK_INT >= 35) {
            style = new Api35StyleController(window, controllerHost);
        } else if (Build.VERSION.SDK_INT >= 30) {
            style = new Api30StyleController(window, controllerHost);
        } else {
            style = new LegacyStyleController(window, controllerHost);
        }

        style.setLightStatusBars(!isContentLight);
        style.setLightNavigationBars(!isNavPanelLight);
    }
}
