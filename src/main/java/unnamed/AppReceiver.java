/*
 * Reacts to broadcasts in a way chosen by the kind byte fixed at construction, casting target to
 * the type each branch expects. Most branches only flip state flags and queue follow-up work on a
 * handler, executor or scheduler instead of doing it in onReceive. The dashboard branch tells its
 * actions apart by comparing the intent action against strings from NativeStrings.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.List;
import java.util.concurrent.Executor;

public final class AppReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive. The AppMeasurement constructor sets 5, which, like any
     * value above 4, reaches the default branch.
     */
    public final byte kind;
    public final Object target;

    public AppReceiver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public AppReceiver(AppMeasurement target) {
        this.kind = 5;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte kind = this.kind;
        Object t = this.target;
        switch (kind) {
            case 0:
                ((Refresher) t).onChange();
                return;
            case 1:
                ReceiverHandler rh = (ReceiverHandler) t;
                // Skips the sticky value Android replays at registration, so only broadcasts sent
                // afterwards update the routes.
                if (!isInitialStickyBroadcast()) {
                    List list = rh.getDevices();
                    rh.update(IntentParser.parse(context, intent, rh.config, rh.route, list));
                    return;
                }
                return;
            // The work is handed to the target's executor as a TaskRunnable2 with code 22, not run
            // on the receiver's thread.
            case 2:
                ((Executor) ((ClipDataBuilderLegacy) t).executor)
                        .execute(new TaskRunnable2(this, context, (byte) 22));
                return;
            case 3:
                String action = intent.getAction();
                if (NativeStrings.getString(1606701608618202321L).equals(action)
                        || NativeStrings.getString(5601922776651091322L).equals(action)) {
                    // Marks the connection as running and clears every transitional flag before
                    // the UI is told to refresh.
                    StatusPresenter dc = (StatusPresenter) t;
                    ConnectionState vm = dc.viewModel;
                    vm.starting = false;
                    vm.stopping = false;
                    vm.restarting = false;
                    vm.running = true;
                    vm.stopped = false;
                    dc.mainHandler.post(new ConnectionRunnable(dc, (byte) 1));
                    return;
                }
                if (NativeStrings.getString(-3699275034597975462L).equals(action)) {
                    StatusPresenter dc = (StatusPresenter) t;
                    ConnectionState vm = dc.viewModel;
                    vm.restarting = false;
                    vm.restartPending = true;
                    Handler h = dc.mainHandler;
                    h.post(new ConnectionRunnable(dc, (byte) 2));
                    // Code 2 runs at once and code 3 five seconds later.
                    h.postDelayed(new ConnectionRunnable(dc, (byte) 3), 5000L);
                    return;
                }
                if (NativeStrings.getString(-7316425671913622138L).equals(action)) {
                    StatusPresenter dc = (StatusPresenter) t;
                    ConnectionState s = dc.viewModel;
                    s.starting = false;
                    s.stopping = false;
                    s.restarting = false;
                    s.running = false;
                    s.stopped = true;
                    s.serverTimeKnown = true;
                    s.stopFailed = false;
                    ServerTimeSync syncState = dc.uptimeTracker;
                    syncState.restarting = true;
                    long existingRef = ConfigResolver.currentConfig.expirySeconds;
                    // A timestamp that is unset or at least two behind the tracker's last one
                    // forces a new fetch: with lastTimestamp 100, a stored 98 fetches while 99 is
                    // reused.
                    if (existingRef <= 0 || existingRef <= syncState.lastSyncSeconds - 2) {
                        syncState.stale = true;
                        syncState.handler.post(new RefreshTask(syncState, (byte) 1));
                        DispatchRunnable timeoutTask = new DispatchRunnable(syncState, (byte) 17);
                        // Kept in settings so the 500 ms follow-up stays reachable after posting.
                        syncState.settings = timeoutTask;
                        syncState.handler.postDelayed(timeoutTask, 500L);
                    } else {
                        syncState.expiryTime = existingRef;
                        // Reuses the stored timestamp as the start, with elapsed reset to -1.
                        syncState.elapsedBase = -1L;
                    }
                    dc.uptimeTracker.requestFetch();
                    dc.mainHandler.post(new ConnectionRunnable(dc, (byte) 9));
                    return;
                }
                if (NativeStrings.getString(2548914722597784878L).equals(action)) {
                    StatusPresenter dc = (StatusPresenter) t;
                    ConnectionState s = dc.viewModel;
                    s.starting = false;
                    s.stopping = false;
                    s.restarting = false;
                    s.running = false;
                    s.stopped = true;
                    s.serverTimeKnown = true;
                    dc.uptimeTracker.requestFetch();
                    dc.mainHandler.post(new ConnectionRunnable(dc, (byte) 4));
                    return;
                }
                if (NativeStrings.getString(-944671503420309090L).equals(action)) {
                    StatusPresenter dc = (StatusPresenter) t;
                    ConnectionState s = dc.viewModel;
                    // Read before the flags are cleared, because the stop check below depends on
                    // whether a restart or stop was under way.
                    boolean wasActive = s.restarting || s.stopping;
                    s.startupFailed = true;
                    s.starting = false;
                    s.restarting = false;
                    s.stopping = false;
                    if (wasActive && !s.stopped) {
                        s.stopped = true;
                    }
                    // Unlike the other actions, this one refreshes the views directly instead of
                    // posting a ConnectionRunnable.
                    dc.refreshStatus();
                    dc.updateStatusUi();
                    dc.views.updateButtons(false, dc.viewModel.stopped);
                    return;
                }
                if (NativeStrings.getString(-2779244954228557855L).equals(action)) {
                    StatusPresenter dc = (StatusPresenter) t;
                    dc.statsLoader.load(new ActionCallback(this));
                    return;
                }
                // Any other action is ignored.
                return;
            case 4:
                ToastUtils.show(((ShortcutHost) t).context, R.string.shortcut_added_success);
                return;
            default:
                AppMeasurement bh = (AppMeasurement) t;
                // Null intents and null actions are logged as warnings and otherwise ignored.
                if (intent == null) {
                    Logger3 logger = bh.logger;
                    // The logger, and later the scheduler, passes through ensureInitialized before
                    // each use.
                    AppMeasurement.ensureInitialized(logger);
                    logger.warn.log("App receiver called with null intent");
                    return;
                }
                String actionStr = intent.getAction();
                if (actionStr == null) {
                    Logger3 logger = bh.logger;
                    AppMeasurement.ensureInitialized(logger);
                    logger.warn.log("App receiver called with null action");
                    return;
                }
                // The hash check is a cheap filter before the full string comparison.
                if (actionStr.hashCode() == 1279883384
                        && actionStr.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                    Logger3 logger = bh.logger;
                    AppMeasurement.ensureInitialized(logger);
                    logger.verbose.log("[sgtm] App Receiver notified batches are available");
                    TaskQueue q = bh.scheduler;
                    AppMeasurement.ensureInitialized(q);
                    // Batch handling is deferred to the scheduler as a BatchNotifier.
                    q.post(new BatchNotifier(this, (byte) 9));
                    return;
                }
                Logger3 logger = bh.logger;
                AppMeasurement.ensureInitialized(logger);
                // Any other action is only logged.
                logger.warn.log("App receiver called with unknown action");
                return;
        }
    }
}
