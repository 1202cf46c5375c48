/*
 * The overview's view model: the core's running state and its transitions, the names and public
 * address shown on the cards, the traffic, memory and connection figures with their chart
 * histories, and the helpers (thread pool, traffic sampler, uptime tracker) that must outlive a
 * recreated activity. StatusPresenter gets it from the activity's ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class ConnectionState extends ViewModel {
    public ExecutorService executor;
    /** A scheduled status poll, if one is pending; starting the core cancels it. */
    public Future<?> pollTask;
    /** Set when the charts must be drawn again from a new start time at the next resync. */
    public boolean needsRefresh;
    public TrafficStats trafficStats;
    public ServerTimeSync serverTimeSync;

    public volatile boolean running;
    public volatile boolean starting;
    public volatile boolean stopping;
    public volatile boolean restarting;
    /** Set once the stop half of a restart was seen; syncState ends the restart after it. */
    public volatile boolean restartPending;
    public volatile boolean startupFailed;
    public volatile boolean stopFailed;
    /** Set when the service reports the core stopped or failed during a stop or restart. */
    public volatile boolean stopped;
    public volatile boolean serverTimeKnown;
    public volatile boolean rootDenied;
    public volatile boolean policyLoaded;
    public volatile boolean latencyBaiduOk;
    public volatile boolean latencyCfOk;
    public volatile boolean latencyGoogleOk;
    public boolean ipVisible = true;

    public String coreName = "";
    public String modeName = "";
    public String ipv6Name = "";
    public String ipAddress = "";
    public String ipLocation = "";
    public String ipRawInfo = "";
    /** The public address lookup's result (ProxyTaskRunner kind 1): address, country, place. */
    public String ip;
    public String country = "";
    public String location = "";

    public long upTotal;
    public long downTotal;
    public long upSpeed;
    public long downSpeed;
    public long ramUsage;
    public int connectionsCount;
    /** Wall-clock ms when the core was last seen starting, 0 when unknown. */
    public long startTime;
    /** Wall-clock ms when the core was seen stopping, -1 once handed to the charts. */
    public long uptimeBase = -1L;

    public final ArrayList<DataPoint> uploadHistory = new ArrayList<>();
    public final ArrayList<DataPoint> downloadHistory = new ArrayList<>();
    public final ArrayList<DataPoint> connectionHistory = new ArrayList<>();
    /** The CPU figure and its history, fed through VariantHolder (kind 8) like the others. */
    public int cpuUsage;
    public final ArrayList<DataPoint> cpuHistory = new ArrayList<>();
    /** Wall-clock ms of the last figure VariantHolder (kind 8) recorded. */
    public long lastUpdate;
    /**
     * Which figure panels are shown; VariantHolder (kind 8) keeps the histories only while one is.
     * The overview builds its charts with its views (StatusText), so charts start shown.
     */
    public boolean showStats;
    public boolean showCharts = true;
    public boolean showFloating;

    public ConnectionState() {
    }

    /** The pool belongs to this model, so it ends with it; StatusPresenter makes a new one then. */
    @Override
    protected void onCleared() {
        if (executor != null) {
            executor.shutdownNow();
        }
    }
}
