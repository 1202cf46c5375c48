/*
 * Runs once the restart button's request was sent to the tile service: the status is redrawn in
 * its restarting look and the service is checked on until it answers.
 */
package unnamed;

public final class RestartCallback implements TileAction2 {
    public final StatusPresenter controller;

    public RestartCallback(StatusPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void complete() {
        controller.updateStatusUi();
        controller.checkServiceAlive();
    }
}
