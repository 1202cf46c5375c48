package unnamed;

import java.util.concurrent.Future;

/**
 * A running update download: cancel interrupts the worker that fetches the APK.
 */
public final class DownloadJob {
    public final Future<?> future;

    public DownloadJob(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(true);
    }
}
