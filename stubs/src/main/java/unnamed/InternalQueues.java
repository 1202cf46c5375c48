/*
 * Stand-in for androidx.core.app.AppLocalesStorageHelper: getSavedLocales reads the locales that
 * AppCompat stored for the app.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.AppLocalesStorageHelper;

public final class InternalQueues {
    private InternalQueues() {
    }

    public static String getSavedLocales(Context context) {
        return AppLocalesStorageHelper.readLocales(context);
    }
}
