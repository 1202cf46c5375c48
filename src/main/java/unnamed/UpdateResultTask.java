package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports the end of an update download (ProxyTaskRunner kind 14) to the update pages on the
 * main thread. Kind 0, a downloaded file: each page redraws from the shared state, which verifies
 * the file and offers to install it. Kind 1, every address failed: each page shows the failure.
 */
public final class UpdateResultTask implements Runnable {
    public final UpdateState state;
    public final byte kind;

    public UpdateResultTask(UpdateState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        UpdateState s = this.state;
        for (UpdateStateListener listener : (CopyOnWriteArrayList<UpdateStateListener>) s.listeners) {
            UpdatePageController page = (UpdatePageController) listener;
            page.updateDownloadProgress();
            if (kind == 0) {
                // The file at the page's path is new, so a result kept for the old one is dropped.
                page.verifiedPath = null;
                page.showVersion(s.latestVersion, true);
            } else {
                page.onDownloadFailed();
            }
        }
    }
}
