/*
 * Stand-in for androidx.appcompat.view.ContextThemeWrapper, the wrapper Material's theme overlay
 * code puts around a context: every member SurfingUtils.createThemedContext calls (themeResId,
 * getTheme) is the real class's own.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
