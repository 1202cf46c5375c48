/*
 * Observes the nodes view model for the panel. Kind 0 takes each new group list: a non-empty one
 * fills the panel's group source, keeps the stored selection while that group exists (else the
 * first group), and marks the source ready. Kind 1 takes the sync's loading status and hands it to
 * the panel as a loading change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class NodesObserver implements Observer {
    public final NodesPanel panel;
    public final byte kind;

    public NodesObserver(NodesPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        NodesPanel panel = this.panel;
        if (this.kind == 0) {
            List list = (List) value;
            if (list == null || list.isEmpty()) {
                return;
            }
            GroupSource source = panel.groupSource;
            source.setGroups(list);
            source.setSelected(NodesPanel.resolveSelection((String) panel.viewModel.selectedGroup.getValue(), list));
            source.setLoading(false);
            source.setReady(true);
            panel.firstLoad = false;
            return;
        }
        panel.onLoadingChanged(Boolean.TRUE.equals(value));
    }
}
