/*
 * Opens the detail sheet of a connection (kind 1: the sheet that was open before the page was
 * recreated) on the tab the view model remembers.
 */
package unnamed;

import com.github.lanvadex.data.ClashConnection;

public final class OpenDetailTask implements Runnable {
    public final NetworkActivityController host;
    public final ClashConnection connection;
    public final byte kind;

    public OpenDetailTask(NetworkActivityController host, ClashConnection connection, byte kind) {
        this.host = host;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final void run() {
        host.showDetailSheet(connection, host.viewModel.selectedTab);
    }
}
