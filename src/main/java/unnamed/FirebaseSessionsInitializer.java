/*
 * Starts session tracking as soon as it is constructed. It checks that the app is active,
 * registers the given activity lifecycle callbacks on the Application, and then launches
 * SessionsStartBlock in a scope built from the background dispatcher. If the application context
 * is not an Application, it only logs an error, and neither the registration nor the launch
 * happens.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class FirebaseSessionsInitializer {
    public final AppContext firebaseApp;
    public final SessionSettings sessionsSettings;

    public FirebaseSessionsInitializer(AppContext firebaseApp, SessionSettings remoteSettings, zr0 backgroundDispatcher,
                                       ActivityLifecycleForwarder activityLifecycleCallbacks) {
        this.firebaseApp = firebaseApp;
        this.sessionsSettings = remoteSettings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 4.0.2.");
        // The active check runs before the context is read, so an inactive app stops here before
        // anything is registered.
        firebaseApp.verifyActive();
        Context applicationContext = firebaseApp.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            // The block is launched only after the callbacks are registered, and it receives those
            // same callbacks.
            Launcher.launch(CoroutineUtils.scopeOf(backgroundDispatcher), null, new SessionsStartBlock(this, activityLifecycleCallbacks, null, (byte) 0), 3);
        } else {
            Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + ".");
        }
    }
}
