/*
 * HostActivity's name list reactions. Kind 0 runs once new rows are shown: the page notes whether
 * the list is empty and shows the list or the empty view. Kind 4 takes a tapped row: its name
 * becomes the marked one.
 */
package unnamed;

import java.util.function.Consumer;

public final class RowListener implements Runnable, Consumer<Object> {
    public final HostActivity host;
    public final byte kind;

    public RowListener(HostActivity host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        ItemAdapter adapter = host.adapter;
        host.empty = adapter == null || adapter.getItemCount() == 0;
        host.refreshState();
    }

    @Override
    public void accept(Object item) {
        ItemAdapter adapter = host.adapter;
        if (adapter == null || item == null) {
            return;
        }
        adapter.selectedName = String.valueOf(item);
        adapter.notifyDataSetChanged();
    }
}
