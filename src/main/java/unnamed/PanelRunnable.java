/*
 * A step the nodes panel posts for later. Kind 0 refreshes the panel. Kind 1 shows the groups a
 * search matched: a non-empty result replaces the shown list, keeping the selection while that
 * group is among them.
 */
package unnamed;

import java.util.List;

public final class PanelRunnable implements Runnable {
    public final NodesPanel panel;
    public final byte kind;

    public PanelRunnable(NodesPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NodesPanel panel = this.panel;
        if (this.kind == 0) {
            panel.refresh();
            return;
        }
        List list = (List) panel.viewModel.matchedGroups.getValue();
        if (list == null || list.isEmpty()) {
            return;
        }
        GroupSource source = panel.groupSource;
        source.setGroups(list);
        source.setSelected(NodesPanel.resolveSelection((String) source.selected.getValue(), list));
    }
}
