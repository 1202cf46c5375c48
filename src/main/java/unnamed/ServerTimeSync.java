/*
 * Keeps a timestamp in epoch seconds and maps it onto the elapsed-realtime clock, refreshing a
 * StatusPresenter through listener when it changes. refreshFromSettings resets the state and reads
 * a global setting. applyExpiry then checks each new value against boot time and the last refresh.
 * requestFetch queues at most one RefreshTask at a time, guarded by inFlight.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks a server-provided expiry time and reports changes to StatusPresenter.
 */
public final class ServerTimeSync {
    static {
        NativeStrings.getString(-3905024026121195764L);
    }

    /**
     * The application context is held, so this object never keeps an Activity alive.
     */
    public final android.content.Context appContext;
    public final ExecutorService executor;
    public final Handler handler;
    /**
     * Only requestFetch sets this; here it is cleared only when submission is rejected, so later
     * fetch requests do nothing until it is reset elsewhere.
     */
    public final AtomicBoolean inFlight = new AtomicBoolean(false);

    public volatile long lastSyncSeconds = 0L;
    /**
     * -1 means no value; hasExpiry treats any value of 0 or less the same way.
     */
    public volatile long expiryTime = -1L;
    /**
     * elapsedRealtime reading in ms at the instant expiryTime names, or -1; unlike wall time it is
     * unaffected by clock changes.
     */
    public volatile long elapsedBase = -1L;
    public volatile boolean stale = false;
    public volatile boolean synced = false;
    /** Whether the sync under way ends a restart; a restart waits for the core's own answer. */
    public volatile boolean restarting = false;

    public RestartTask listener;
    public DispatchRunnable settings;

    public ServerTimeSync(android.content.Context context, ExecutorService executor, Handler handler) {
        this.appContext = context.getApplicationContext();
        this.executor = executor;
        this.handler = handler;
    }

    public final boolean hasExpiry() { return expiryTime > 0; }

    public final void refreshFromSettings() {
        // Wall-clock seconds of this refresh; applyExpiry drops synced values two or more seconds
        // older than this.
        this.lastSyncSeconds = System.currentTimeMillis() / 1000L;
        this.expiryTime = -1L;
        this.elapsedBase = -1L;
        this.stale = false;
        GlobalSettingEntry cached = GlobalSettingCache.instance;

        try {
            String raw = Settings.Global.getString(this.appContext.getContentResolver(), NativeStrings.getString(-4637148252066908289L));
            // A blank or missing setting leaves the cleared state; only a value containing '|'
            // updates the prefix, taking the text before the first one, so "ab|cd" gives "ab".
            if(raw != null && !raw.trim().isEmpty()) {
                int separator = raw.indexOf('|');
                if(separator != -1) {
                    GlobalSettingCache.prefix = raw.substring(0, separator);
                    NativeStrings.getString(4169045784733299396L);
                    NativeStrings.getString(-1229986098017272999L);
                    NativeStrings.getString(-3015800851741608554L);
                    int level = Logger2.level;
                }
            }
        }
        catch(Exception e) {
            // Read failures are logged and swallowed; the fields were already reset above.
            Logger2.error(NativeStrings.getString(8481956726060674522L), NativeStrings.getString(-3409728207847274107L), e);
        }
    }

    public final void applyExpiry(boolean fromSync, long serverExpiry) {
        this.synced = fromSync;

        if(serverExpiry > 0) {
            // Seconds since the epoch at which the device booted.
            long bootSeconds = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000L;
            // A time no later than boot is discarded: the state is cleared, the label refreshed
            // and a new fetch requested.
            if(serverExpiry <= bootSeconds) {
                NativeStrings.getString(8891768810017105558L);
                NativeStrings.getString(5887449617339954498L);
                int level = Logger2.level;

                this.expiryTime = -1L;
                this.elapsedBase = -1L;
                if(this.listener != null) {
                    ((StatusPresenter)this.listener.target).updateUptimeLabel();
                }

                requestFetch();
                return;
            }

            // With lastSyncSeconds 1000 the limit is 998, so a synced 998 is dropped and 999
            // accepted; the early return skips all updates, though synced has already been set.
            if(fromSync && serverExpiry <= this.lastSyncSeconds - 2L) {
                NativeStrings.getString(-4556970596308000379L);
                NativeStrings.getString(-189613178910228763L);
                int level = Logger2.level;
                return;
            }
        }

        // Only a changed value touches state and the label, so applying the same value twice does
        // nothing further.
        if(serverExpiry != this.expiryTime) {
            this.expiryTime = serverExpiry;
            if(serverExpiry > 0) {
                this.stale = false;
                // Example: now 1,000,000,000,000 ms, elapsed 50,000 ms, value 999,999,990 s; the
                // instant was 10,000 ms ago, so the base is 40,000.
                this.elapsedBase = SystemClock.elapsedRealtime()
                        - (System.currentTimeMillis() - serverExpiry * 1000L);

                // Only a synced value marks the view model running, redraws the status and posts
                // ConnectionRunnable 18 five seconds later.
                if(fromSync && this.listener != null) {
                    StatusPresenter presenter = (StatusPresenter)this.listener.target;
                    ConnectionState vm = presenter.viewModel;
                    vm.startupFailed = false;
                    vm.starting = false;
                    vm.stopping = false;
                    vm.stopped = false;
                    vm.running = true;
                    presenter.updateStatusUi();
                    presenter.mainHandler.postDelayed(
                            new ConnectionRunnable(presenter, (byte)18), 5000L);
                }
            }
            else {
                // A zero or negative value clears the base, so no elapsed time is derived from it.
                this.elapsedBase = -1L;
            }

            if(this.listener != null) {
                ((StatusPresenter)this.listener.target).updateUptimeLabel();
            }
        }
    }

    public final void requestFetch() {
        // Nothing is queued once the executor is missing or shut down.
        if(this.executor == null || this.executor.isShutdown()) { return; }
        // compareAndSet lets one caller through while a fetch is pending; concurrent callers
        // return at once.
        if(!this.inFlight.compareAndSet(false, true)) { return; }

        try {
            this.executor.execute(new RefreshTask(this, (byte)0));
        }
        catch(RejectedExecutionException e) {
            // Reset after a rejection so that a later call can try again.
            this.inFlight.set(false);
            Logger2.error(NativeStrings.getString(-1760905923389044278L), NativeStrings.getString(-7412319504238180218L), e);
        }
    }

}
