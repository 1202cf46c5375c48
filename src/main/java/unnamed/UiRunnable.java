package unnamed;

/**
 * Posted to the UI thread by DeviceInfoReporter (kind 7): runs the task only if the reporter's
 * activity is still usable when the post arrives.
 */
public final class UiRunnable implements Runnable {
    public final DeviceInfoReporter reporter;
    public final Runnable task;
    public final byte kind;

    public UiRunnable(DeviceInfoReporter reporter, Runnable task, byte kind) {
        this.reporter = reporter;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (reporter.isActivityInvalid()) {
            return;
        }
        task.run();
    }
}
