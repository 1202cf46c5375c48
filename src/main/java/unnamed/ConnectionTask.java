/*
 * Runs steps for a connections screen, each chosen by kind and acting on the shared
 * NetworkActivityController. The fetch step requests connections and, at most once a minute, proxy
 * data, then posts the results back through the controller's handler as TaskRunnable2 jobs instead
 * of applying them itself. When the network is unreachable, it queues a reload step instead. Other
 * steps check the activity lifecycle and controller flags before touching the adapter, the reveal
 * or the loading views.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.github.lanvadex.data.ClashConnectionsResponse;
import com.github.lanvadex.data.ClashProxiesResponse;
import com.github.lanvadex.data.ProxyInfo;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public final class ConnectionTask implements Runnable {
    public final byte kind;
    public final NetworkActivityController host;

    public ConnectionTask(NetworkActivityController host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        NetworkActivityController host = this.host;
        // Only read by the initial-loading branch of kind 1.
        boolean b = true;
        switch (kind) {
            case 0:
                Activity act = host.activity;
                // Runs only while the activity exists and is neither finishing nor destroyed.
                if (act != null && !act.isFinishing() && !host.activity.isDestroyed()) {
                    host.clearSwipe();
                    host.scheduleUpdate();
                    return;
                }
                return;
            case 1:
                if (host.finishing) return;
                if (host.revealed) {
                    // Cancels any queued reveal, then reveals immediately with pendingReveal set.
                    host.handler.removeCallbacks(host.revealRunnable);
                    host.revealed = false;
                    host.pendingReveal = true;
                    host.revealList();
                } else if (host.initialLoading && host.contentShown) {
                    ConnectionsAdapter adapter = host.adapter;
                    if (adapter != null) {
                        // The empty state shows exactly when the adapter has no items.
                        b = adapter.getItemCount() == 0;
                        host.updateEmptyState(b);
                    }
                }
                return;
            case 2:
                Handler handler = host.handler;
                boolean available = NetworkInfo2.isReachable(host.activity);
                if (!available) {
                    // Without a network the fetch is skipped and a kind 3 reload step is queued.
                    handler.post(new ConnectionTask(host, (byte) 3));
                    return;
                }
                ClashConnectionsResponse data = null;
                try {
                    HttpRequest req = NetworkInfo2.buildRequest(host.activity, NativeStrings.getString(2006075291125226718L));
                    HttpClient client = HttpClientProvider.getShortClient();
                    client.getClass();
                    CancellableTask ct = new CancellableTask(client, req);
                    try (HttpResponse response = ct.execute()) {
                        ResponseBody body = response.body;
                        if (response.isSuccessful() && body != null) {
                            String bodyStr = body.string();
                            JsonParser.INSTANCE.getClass();
                            data = (ClashConnectionsResponse) JsonParser.fromJson(ClashConnectionsResponse.class, bodyStr);
                        }
                    }
                } catch (IOException ignore) {
                }
                // Reached with data still null when the request threw an IOException or returned
                // no usable body.
                long now = System.currentTimeMillis();
                // Proxy countries refresh at most once per 60,000 ms. The timestamp is set before
                // the request, so a failed request also waits a full minute: after an update at
                // 100,000 ms, the next runs no earlier than 160,000 ms.
                if (now - host.lastUpdateTime >= 60000L) {
                    host.lastUpdateTime = now;
                    try {
                        String bodyStr = NetworkInfo2.fetchString(
                                host.activity,
                                NativeStrings.getString(7742205536140268092L),
                                true);
                        if (bodyStr != null) {
                            JsonParser.INSTANCE.getClass();
                            ClashProxiesResponse respObj = (ClashProxiesResponse) JsonParser.fromJson(ClashProxiesResponse.class, bodyStr);
                            Map proxies = null;
                            if (respObj != null) {
                                proxies = respObj.proxies;
                            }
                            if (proxies != null && (!proxies.isEmpty())) {
                                HashMap countryMap = new HashMap();
                                for (Object entryObj : proxies.entrySet()) {
                                    Map.Entry entry = (Map.Entry) entryObj;
                                    ProxyInfo proxyInfo = (ProxyInfo) entry.getValue();
                                    String country = null;
                                    if (proxyInfo != null) {
                                        country = proxyInfo.country;
                                    }
                                    // Proxies without a country are left out of the map.
                                    if (country != null && !country.isEmpty()) {
                                        countryMap.put(entry.getKey(), country);
                                    }
                                }
                                // Nothing is posted when no proxy had a country.
                                if (!countryMap.isEmpty()) {
                                    handler.post(new TaskRunnable2(host, countryMap, (byte) 19));
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger2.error(
                                NativeStrings.getString(-6700452625323790295L),
                                NativeStrings.getString(4779717082397951154L),
                                e);
                    }
                }
                // Posted after any country map, so the handler runs that update first; data may be
                // null here.
                handler.post(new TaskRunnable2(host, data, (byte) 18));
                return;
            case 3:
                if (!host.resumed) return;
                Activity act2 = host.activity;
                if (act2 != null && !act2.isFinishing() && !host.activity.isDestroyed()) {
                    // While scrolling is being handled, the reload is deferred by setting
                    // pendingRefresh.
                    if (host.scrollHandled) {
                        host.pendingRefresh = true;
                    } else {
                        host.reloadConnections(false);
                    }
                }
                return;
            case 4:
                if (host.finishing) return;
                host.monitorActive = true;
                ConnectionsAdapter adapter = host.adapter;
                if (adapter != null && adapter.getItemCount() > 0) {
                    int itemCount = adapter.getItemCount();
                    // The null payload marks every row as fully changed.
                    adapter.observable.notifyRangeChanged(0, itemCount, null);
                }
                // With filter keywords set during the first load, before content shows, the list
                // and tab counts are rebuilt first.
                if (!host.filterKeywords.isEmpty()
                        && host.initialLoading
                        && !host.contentShown) {
                    host.refreshList(true);
                    host.updateTabCounts();
                }
                // hasCallbacks keeps a second copy of updateRunnable from being queued.
                if (host.resumed && !host.handler.hasCallbacks(host.updateRunnable)) {
                    host.handler.post(host.updateRunnable);
                }
                host.revealList();
                return;
            case 5:
                NetworkInfo2.send(
                        host.activity,
                        NativeStrings.getString(-5768050681276905738L));
                // Follows the request with step 0 on the handler.
                host.handler.post(new ConnectionTask(host, (byte) 0));
                return;
            case 6:
                host.updateEmptyView(false);
                return;
            case 7:
                // Same reveal as kind 1, but without removing a queued reveal.
                if (host.revealed) {
                    host.revealed = false;
                    host.pendingReveal = true;
                    host.revealList();
                    return;
                }
                return;
            default:
                // Any other kind ends loading: it hides the skeleton and unblocks the search
                // and header containers, each only if present.
                View pv = host.skeletonView;
                if (pv != null) pv.setVisibility(View.GONE);
                BlockingLayout sc = host.searchContainer;
                if (sc != null) sc.setBlocking(false);
                BlockingLayout hc = host.headerContainer;
                if (hc != null) hc.setBlocking(false);
                return;
        }
    }
}
