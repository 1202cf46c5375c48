/*
 * Stand-in for the environment Crashlytics' uploads run in (Firebase is not in the build):
 * scheduler is the UploadScheduler that the uploads are given.
 */
package unnamed;

public final class UploadEnvironment {
    public final Object scheduler;

    public UploadEnvironment(Object scheduler) {
        this.scheduler = scheduler;
    }
}
