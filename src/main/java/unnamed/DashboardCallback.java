/*
 * Callbacks of the overview's card taps, picked by kind: 5 ends a latency run started by tapping
 * the latency card; a core stopped meanwhile leaves the card in its stopped look.
 */
package unnamed;

import java.util.function.Consumer;

public final class DashboardCallback implements Consumer<Object> {
    public final StatusPresenter controller;
    public final byte kind;

    public DashboardCallback(StatusPresenter controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        if (!controller.viewModel.running) {
            controller.mainHandler.post(controller::showLatencyError);
        }
    }
}
