/*
 * Stand-in for androidx.core.view.WindowCompat: setDecorFits is its setDecorFitsSystemWindows.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowDecorCompat {

    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
