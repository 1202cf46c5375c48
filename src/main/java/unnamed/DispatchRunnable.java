/*
 * Posted work picked by kind, kept as a TaskHolder so a pending copy can be taken back.
 * Kind 6 (HostActivity, on the UI thread): shows the app rows a load produced and ends the load.
 * Kind 17 (ServerTimeSync, 500 ms after a sync was asked for): the sync timeout. When no start
 * time has come in the meantime the value is fetched from the config instead.
 * Kind 26 (UpdateState, on its executor): checks for an update for the application context and
 * reports to the update page through the given task.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DispatchRunnable extends TaskHolder {
    public final Object target;
    public final Object arg;
    public final Object callback;
    public final byte kind;

    public DispatchRunnable(Object target, byte kind) {
        this(target, null, null, kind);
    }

    public DispatchRunnable(Object target, Object arg, byte kind) {
        this(target, arg, null, kind);
    }

    public DispatchRunnable(Object target, Object arg, Object callback, byte kind) {
        this.target = target;
        this.arg = arg;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                HostActivity host = (HostActivity) target;
                if (host.appAdapter != null) {
                    host.appAdapter.setShown((List<AppItem>) arg);
                }
                host.startLoading();
                return;
            }
            case 17: {
                ServerTimeSync sync = (ServerTimeSync) target;
                if (sync.settings == this) {
                    sync.settings = null;
                }
                if (sync.stale && !sync.hasExpiry()) {
                    sync.stale = false;
                    sync.requestFetch();
                }
                return;
            }
            default:
                ((UpdateState) target).checkForUpdate((Context) arg, (SearchTask) callback);
                return;
        }
    }
}
