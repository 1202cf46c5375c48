/*
 * Stand-in for the Firebase measurement service object that the app receiver's copy reaches
 * (com.google.android.gms.measurement.internal's service holder): logger and scheduler are its
 * log and worker, and ensureInitialized is its check that a component was set up before use.
 * Firebase is not in this build, so it does that plain work itself.
 */
package unnamed;

public final class AppMeasurement {
    public final Logger3 logger;
    public final TaskQueue scheduler;

    public AppMeasurement(Logger3 logger, TaskQueue scheduler) {
        this.logger = logger;
        this.scheduler = scheduler;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
