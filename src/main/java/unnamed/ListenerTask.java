/*
 * Tells one listener of the sync service about a latency-test request, on the service's main
 * handler. Kind 1 reports that testing has started.
 */
package unnamed;

import java.util.function.Consumer;

public final class ListenerTask implements Consumer {
    public final SyncService service;
    public final ProxyTask task;
    public final byte kind;

    public ListenerTask(SyncService service, ProxyTask task, byte kind) {
        this.service = service;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        NodesListener listener = (NodesListener) value;
        this.service.handler.post(() -> listener.onTestingChanged(true));
    }
}
