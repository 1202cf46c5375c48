/*
 * Stand-in for androidx.appcompat.app.AppCompatDelegate.Api33Impl: reads and sets the application
 * locales on the platform's LocaleManager service, passed as an Object.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class AlertControllerParams {
    private AlertControllerParams() {
    }

    public static LocaleList getLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
