/*
 * Runs one sync step on a SyncService, with kind choosing the step: finishing the listener,
 * reloading with a false or true flag, refreshing groups, fetching proxy groups in full, or
 * clearing the cache and then refreshing. Most steps return at once when the service's stopped
 * flag is set. Kind 2 skips that check, and kind 5 makes it inside its try. Kind 5 does the
 * network and parsing work and posts the finished group list through the service's handler.
 */
package unnamed;

import android.content.Context;

import com.github.lanvadex.data.ClashConfigResponse;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class ConfigSyncTask implements Runnable {
    /**
     * Selects the step to run; any value of 6 or more takes the default branch.
     */
    public final byte kind;
    public final SyncService service;

    public ConfigSyncTask(SyncService syncService, byte b) {
        this.kind = b;
        this.service = syncService;
    }

    @Override
    public final void run() {
        String s;
        byte a = this.kind;
        SyncService k = this.service;
        switch (a) {
            case 0:
                if (k.stopped.get()) {
                    return;
                }
                NodesListener listener = k.listener;
                if (listener != null) {
                    // Kind 0 ends the listener's testing and then its loading; kind 4 starts
                    // its loading and leaves testing as it is.
                    listener.onTestingChanged(false);
                    k.listener.onLoadingChanged(false);
                    return;
                }
                return;
            case 1:
                if (k.stopped.get()) {
                    return;
                }
                k.reload(false);
                return;
            case 2:
                k.refreshGroups();
                return;
            case 3:
                if (k.stopped.get()) {
                    return;
                }
                k.reload(true);
                return;
            case 4:
                if (k.stopped.get()) {
                    return;
                }
                NodesListener listener2 = k.listener;
                if (listener2 != null) {
                    listener2.onLoadingChanged(true);
                    return;
                }
                return;
            case 5:
                ConcurrentHashMap concurrentHashMap = k.groups;
                Map map = k.selections;
                Context context = k.context;
                try {
                    if (!k.stopped.get()) {
                        // Without connectivity, the groups are published as null and no request is
                        // made.
                        if (!NetworkInfo2.isConnected(context)) {
                            k.publishGroups(null, false);
                            return;
                        }
                        String s2 = NetworkInfo2.request(context, NativeStrings.getString(-5778126812419359375L), false);
                        // The config value s is read from the response, with fixed fallbacks when
                        // the body is empty or does not decode. It later decides whether groups
                        // are filtered.
                        if (s2 != null && !s2.isEmpty()) {
                            ClashConfigResponse clashConfigResponse = (ClashConfigResponse) JsonParser.decode(ClashConfigResponse.class, s2);
                            if (clashConfigResponse != null) {
                                s = clashConfigResponse.config;
                            } else {
                                s = NativeStrings.getString(-2314726669601911420L);
                            }
                        } else {
                            s = NativeStrings.getString(-8823315501642956583L);
                        }
                        HashMap f = k.fetchGroups();
                        // A null group map clears the loading flag and publishes null groups.
                        if (f == null) {
                            k.loading.set(false);
                            k.publishGroups(null, false);
                            return;
                        }
                        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
                        // Waits up to 3 seconds for loadGroups to fill the concurrent list. On
                        // timeout it goes on with whatever groups have arrived so far.
                        if (!k.loadGroups(f, copyOnWriteArrayList).await(3L, TimeUnit.SECONDS)) {
                            NativeStrings.getString(-4285719591617637170L);
                            NativeStrings.getString(-5005957779938028664L);
                            int logLevel4 = Logger2.level;
                        }
                        ArrayList e = SyncService.groupOrder(f);
                        if (!e.isEmpty()) {
                            // When groupOrder returns an order, the groups are sorted by it.
                            copyOnWriteArrayList.sort(new OrderComparator(e, (byte) 3));
                        }
                        boolean equals = Boolean.TRUE.equals(k.settings.showAll.getValue());
                        // When s equals a fixed mode, ignoring case, and showAll is not true,
                        // groups matched by NonEmptyFilter kind 16 are removed. A null showAll
                        // counts as not true.
                        if (NativeStrings.getString(-8217102843784132306L).equalsIgnoreCase(s) && !equals) {
                            copyOnWriteArrayList.removeIf(new NonEmptyFilter((byte) 16));
                        }
                        for (GroupItem groupItem : (CopyOnWriteArrayList<GroupItem>) copyOnWriteArrayList) {
                            // A saved entry in selections overrides the group's selected proxy,
                            // and each proxy's selected flag is recomputed so that only proxies
                            // with that name are marked.
                            if (map.containsKey(groupItem.name)) {
                                String str = (String) map.get(groupItem.name);
                                if (str != null && !Objects.equals(groupItem.current, str)) {
                                    groupItem.current = str;
                                    for (NodeItem proxyTask : (List<NodeItem>) groupItem.nodes) {
                                        proxyTask.selected = Objects.equals(proxyTask.name, str);
                                    }
                                }
                            }
                            for (NodeItem proxyTask2 : (List<NodeItem>) groupItem.nodes) {
                                // Favorite flags are refreshed from favorites in every group,
                                // whether or not a saved selection applied.
                                proxyTask2.favorite = k.favorites.contains(proxyTask2.name);
                            }
                        }
                        // The shared groups map is rebuilt from the finished list; a later group
                        // with the same name replaces an earlier one.
                        concurrentHashMap.clear();
                        for (GroupItem groupItem2 : (CopyOnWriteArrayList<GroupItem>) copyOnWriteArrayList) {
                            concurrentHashMap.put(groupItem2.name, groupItem2);
                        }
                        // The finished list is handed to the handler's thread through
                        // TaskRunnable2 kind 23.
                        k.handler.post(new TaskRunnable2(k, copyOnWriteArrayList, (byte) 23));
                    }
                    return;
                } catch (Exception e2) {
                    Logger2.error(NativeStrings.getString(-4765933351557507675L), NativeStrings.getString(6524876206799936814L), e2);
                    k.publishGroups(null, false);
                    return;
                }
            default:
                if (k.stopped.get()) {
                    return;
                }
                k.settings.cache.clear();
                k.refreshGroups();
                NativeStrings.getString(-4196546658431242432L);
                NativeStrings.getString(-3526870348633346838L);
                int logLevel5 = Logger2.level;
                return;
        }
    }
}
