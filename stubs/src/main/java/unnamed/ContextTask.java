/*
 * Stand-in for the task of Firebase Messaging's ProxyNotificationInitializer (merged with other
 * lambdas, told apart by an id): from Android 10, when the caller is this app, it records that the
 * proxy notification was set up and hands notification delegation to Play services (enabled) or
 * takes it back from them; completion is signalled in every case.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Binder;
import android.util.Log;

public final class ContextTask implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final CompletionSignal completion;
    public final byte id;

    public ContextTask(Context context, boolean enabled, CompletionSignal completion, byte id) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
        this.id = id;
    }

    @Override
    public void run() {
        try {
            if (!AppEnvironment.isSupported()) {
                return;
            }
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                return;
            }
            AppEnvironment.getPreferences(context).edit().putBoolean("proxy_notification_initialized", true).apply();
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
        } finally {
            completion.complete();
        }
    }
}
