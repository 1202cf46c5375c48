/*
 * Loads the core's proxy groups for the nodes tab and hands them to the view model and the panel.
 * The work runs as ConfigSyncTask steps on its own executor: a refresh fetches the proxy map,
 * builds one GroupItem per group (one task per group, awaited by ConfigSyncTask), applies the
 * user's saved selections and favorites, and publishes the list through the main handler. Only
 * one refresh runs at a time; cancel stops the one queued or running. Once stopped is set, every
 * step returns at once.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;

import com.github.lanvadex.data.ClashProxiesResponse;
import com.github.lanvadex.data.DelayHistory;
import com.github.lanvadex.data.ProxyInfo;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncService {
    public final Context context;
    public final NodesViewModel model;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);
    /** Set when the service is shut down; every step checks it first. */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /** True from the start of a refresh until its groups are published. */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /** The groups of the last refresh, by name. */
    public final ConcurrentHashMap groups = new ConcurrentHashMap();
    /** The node the user chose per group name; it overrides the core's answer. */
    public final Map selections = new ConcurrentHashMap();
    /** Names of the nodes the user starred. */
    public final Set favorites = ConcurrentHashMap.newKeySet();
    public final Settings settings = new Settings();
    public NodesListener listener;
    /** Listeners that follow latency tests. */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** The addresses whose direct check is running. */
    public final Set hosts = ConcurrentHashMap.newKeySet();
    /** The members of each group of the last refresh, by group name. */
    public final Index index = new Index();
    /** The refresh queued or running, so cancel can stop it. */
    public volatile Future pending;

    public SyncService(Context context, NodesViewModel model) {
        this.context = context;
        this.model = model;
    }

    /** What the refresh reads besides the core: whether to show every group, and the last proxy map. */
    public static final class Settings {
        public final MutableState showAll = AttrResolver.create(Boolean.FALSE);
        public final ConcurrentHashMap cache = new ConcurrentHashMap();
    }

    public static final class Index {
        public final ConcurrentHashMap map = new ConcurrentHashMap();
    }

    /** How long one latency probe may take, in milliseconds. */
    /** The group shown on the nodes tab now, or null before one is chosen. */
    public final String currentProfile() {
        return (String) this.model.selectedGroup.getValue();
    }

    public final int timeout() {
        return 5000;
    }

    /**
     * Probes one address after attempt times 100 ms, at most once per run; the address counts as
     * a running host until the probe ends.
     */
    public final void scheduleCheck(TaskState state, String address, String kind, int attempt, HashMap proxies, Object callback) {
        state.pending.incrementAndGet();
        state.started.incrementAndGet();
        this.hosts.add(address);
        this.executor.schedule(() -> {
            try {
                if (!state.cancelled.get() && state.seen.add(address)) {
                    ProxyUrls.probe(this.context, address, kind, ProxyUrls.buildUrl(address, kind), timeout(), callback);
                }
            } finally {
                this.hosts.remove(address);
                release(state);
                finish(state);
            }
        }, 100L * attempt, TimeUnit.MILLISECONDS);
    }

    /** Closes out one piece of work of the run. */
    public final void release(TaskState state) {
        state.pending.decrementAndGet();
    }

    /** Once no work of the run is left, tells the listeners that testing has ended. */
    public final void finish(TaskState state) {
        if (state.pending.get() > 0) {
            return;
        }
        for (Object value : this.listeners) {
            NodesListener l = (NodesListener) value;
            this.handler.post(() -> l.onTestingChanged(false));
        }
    }

    /**
     * Fills the groups by name from the list the view model shows, when no refresh has filled them
     * yet, so a lookup by name sees the groups on screen.
     */
    public final void ensureLoaded() {
        List list = (List) this.model.groups.getValue();
        if (!this.groups.isEmpty() || list == null) {
            return;
        }
        for (Object value : list) {
            GroupItem group = (GroupItem) value;
            this.groups.put(group.name, group);
        }
    }

    /** Refreshes the groups; force first drops the cached proxy map. */
    public final void reload(boolean force) {
        if (this.stopped.get()) {
            return;
        }
        if (force) {
            this.settings.cache.clear();
        }
        refreshGroups();
    }

    /** Starts a refresh unless one is already running. */
    public final void refreshGroups() {
        if (this.stopped.get() || !this.loading.compareAndSet(false, true)) {
            return;
        }
        this.handler.post(new ConfigSyncTask(this, (byte) 4));
        this.pending = this.executor.submit(new ConfigSyncTask(this, (byte) 5));
    }

    /** Stops the queued or running refresh and tells the panel that loading ended. */
    public final void cancel() {
        Future future = this.pending;
        if (future != null) {
            future.cancel(true);
            this.pending = null;
        }
        if (this.loading.getAndSet(false)) {
            this.handler.post(new ConfigSyncTask(this, (byte) 0));
        }
    }

    /**
     * Ends a refresh on the main thread: a non-null list becomes the view model's groups, and the
     * listener hears that loading is over. A null list (no network, no answer, a failure) leaves
     * the groups shown as they were.
     */
    public final void publishGroups(List list, boolean loaded) {
        this.loading.set(false);
        this.pending = null;
        this.handler.post(() -> {
            if (this.stopped.get()) {
                return;
            }
            if (list != null) {
                this.model.groups.setValue(new ArrayList(list));
            }
            NodesListener l = this.listener;
            if (l != null) {
                l.onLoadingChanged(false);
            }
        });
    }

    /** The core's proxies by name, taken from the cache when a refresh already fetched them. */
    public final HashMap loadProxies() {
        Map cache = this.settings.cache;
        if (!cache.isEmpty()) {
            return new HashMap(cache);
        }
        return fetchGroups();
    }

    /**
     * Fetches the core's proxies (groups are proxies that list members), at the address the
     * connections page reads them from too; null when the request or its decoding fails.
     */
    public final HashMap fetchGroups() {
        String body = NetworkInfo2.fetchString(this.context, NativeStrings.getString(7742205536140268092L), true);
        if (body == null || body.isEmpty()) {
            return null;
        }
        ClashProxiesResponse response = (ClashProxiesResponse) JsonParser.fromJson(ClashProxiesResponse.class, body);
        if (response == null || response.proxies == null) {
            return null;
        }
        HashMap proxies = new HashMap(response.proxies);
        this.settings.cache.clear();
        this.settings.cache.putAll(proxies);
        return proxies;
    }

    /**
     * Builds the groups of the proxy map into out, one executor task per group; the latch counts
     * the groups still being built.
     */
    public final CountDownLatch loadGroups(HashMap proxies, CopyOnWriteArrayList out) {
        ArrayList<ProxyInfo> found = new ArrayList<>();
        for (Object value : proxies.values()) {
            ProxyInfo info = (ProxyInfo) value;
            if (info != null && info.getHosts() != null) {
                found.add(info);
            }
        }
        CountDownLatch latch = new CountDownLatch(found.size());
        for (ProxyInfo info : found) {
            this.index.map.put(info.name, new ArrayList(info.getHosts()));
            this.executor.execute(() -> {
                try {
                    out.add(buildGroup(info, proxies));
                } finally {
                    latch.countDown();
                }
            });
        }
        return latch;
    }

    /**
     * A group's item: its type, current node and members as nodes, each member's delay the last
     * one of its history (0 when never tested).
     */
    public static GroupItem buildGroup(ProxyInfo info, Map proxies) {
        GroupItem group = new GroupItem(info.name, info.getAddress(), info.getPassword(), info.region);
        ArrayList nodes = new ArrayList();
        for (String member : info.getHosts()) {
            ProxyInfo node = (ProxyInfo) proxies.get(member);
            List<DelayHistory> history = node != null ? node.ports : null;
            int delay = history != null && !history.isEmpty() ? history.get(history.size() - 1).getDelay() : 0;
            NodeItem item = node != null
                    ? new NodeItem(member, node.getAddress(), member.equals(info.getPassword()), delay, node.getEnabled(), node.getSecure(), node.getPassword(), node.region, node.getCountry())
                    : new NodeItem(member, null, member.equals(info.getPassword()), 0, false, false, null, null, null);
            item.history = history;
            nodes.add(item);
        }
        group.nodes = nodes;
        return group;
    }

    /**
     * The order the core lists its groups in: the members of the group that lists every other
     * group; empty when no group does.
     */
    public static ArrayList groupOrder(HashMap proxies) {
        ArrayList<String> names = new ArrayList<>();
        for (Object value : proxies.values()) {
            ProxyInfo info = (ProxyInfo) value;
            if (info != null && info.getHosts() != null) {
                names.add(info.name);
            }
        }
        for (Object value : proxies.values()) {
            ProxyInfo info = (ProxyInfo) value;
            if (info == null || info.getHosts() == null) {
                continue;
            }
            List<String> members = info.getHosts();
            boolean all = names.size() > 1;
            for (String name : names) {
                if (!name.equals(info.name) && !members.contains(name)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return new ArrayList(members);
            }
        }
        return new ArrayList();
    }
}
