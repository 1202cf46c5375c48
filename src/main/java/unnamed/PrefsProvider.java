package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Hands out the app's named SharedPreferences files. init keeps the application context, so that
 * a file opened through a short-lived context still belongs to the application.
 */
public final class PrefsProvider {
    private static volatile Context appContext;

    private PrefsProvider() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SharedPreferences get(Context context, String name) {
        final Context owner = appContext != null ? appContext : context;
        return owner.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return get(context, name);
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return get(context, name);
    }

    public static SharedPreferences open(Context context, String name) {
        return get(context, name);
    }
}
