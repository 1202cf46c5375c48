/*
 * The overview's result callbacks, told apart by kind: 0 a traffic sample {up, down, upTotal,
 * downTotal}, 1 a status {memory bytes, connections}, 2 a sampling error, 4 the end of a latency
 * run. Results may come from any thread; views are touched on the main thread.
 */
package unnamed;

import java.util.function.Consumer;

public final class StatusCallback implements Consumer<Object> {
    public final StatusPresenter presenter;
    public final byte kind;

    public StatusCallback(StatusPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        StatusPresenter p = this.presenter;
        switch (kind) {
            case 0: {
                long[] v = (long[]) value;
                p.viewModel.upSpeed = v[0];
                p.viewModel.downSpeed = v[1];
                p.mainHandler.post(() -> p.usageReporter.updateTrafficStats(v[0], v[1], v[2], v[3], p.started));
                return;
            }
            case 1: {
                long[] v = (long[]) value;
                p.viewModel.connectionsCount = (int) v[1];
                p.mainHandler.post(() -> {
                    p.usageReporter.updateRamUsage(p.started, v[0]);
                    StatusText.setTextIfChanged(p.views.connectionsCountText, String.valueOf(v[1]));
                    StatusText.setTextIfChanged(p.views.connChartValueText, String.valueOf(v[1]));
                });
                return;
            }
            case 2:
                // Counters that can't be read are taken as a lost network: the state is checked.
                p.mainHandler.post(p::checkNetworkState);
                return;
            default:
                // A stop during the run leaves the card in its stopped look.
                if (!p.viewModel.running) {
                    p.mainHandler.post(p::showLatencyError);
                }
                return;
        }
    }
}
