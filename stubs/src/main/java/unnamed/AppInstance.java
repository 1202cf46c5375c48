/*
 * Stand-in for com.google.firebase.FirebaseApp (Firebase is not in the build): holds the options,
 * and ensureActive is its checkNotDeleted, failing once the app was deleted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppInstance {
    public final AppOptions options;
    public final AtomicBoolean deleted = new AtomicBoolean();

    public AppInstance(AppOptions options) {
        this.options = options;
    }

    public final void ensureActive() {
        if (this.deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
