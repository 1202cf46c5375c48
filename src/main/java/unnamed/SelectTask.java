/*
 * Tells the core that a group now uses the node the user chose (ToggleAction's node selection),
 * as the tile's node switch does: the node's name as a switch request, sent to the group's API
 * address. The selection is already shown and kept by the sync service, so an answer other than
 * 2xx, or no answer, changes nothing here.
 */
package unnamed;

import com.github.lanvadex.data.SwitchNodeRequest;
import com.github.lanvadex.nativeutil.NativeStrings;

public final class SelectTask implements Runnable {
    public final SyncService service;
    public final NodeItem node;
    public final String group;

    public SelectTask(SyncService service, NodeItem node, String group) {
        this.service = service;
        this.node = node;
        this.group = group;
    }

    @Override
    public final void run() {
        String json = JsonParser.toJson(new SwitchNodeRequest(this.node.name), SwitchNodeRequest.class);
        try {
            NetworkInfo2.request(this.service.context, ProxyUrls.buildUrl(this.group, null), NativeStrings.getString(2363662716579510892L), json);
        } catch (Exception e) {
            // no answer: the core keeps its node until the next switch
        }
    }
}
