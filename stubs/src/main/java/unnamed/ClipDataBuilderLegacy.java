/*
 * Stand-in for two library classes the shrunk build merged: AndroidX's
 * ContentInfoCompat.BuilderCompatImpl (clip and source, for a content builder before API 31) and
 * media3's NetworkTypeObserver (executor, the one its callbacks run on, and setNetworkType, which
 * stores the network type and tells the listeners when it changed).
 */
package unnamed;

import android.content.ClipData;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ClipDataBuilderLegacy {
    public ClipData clip;
    public int source;
    public Object executor;
    public int networkType;
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public ClipDataBuilderLegacy() {
    }

    public ClipDataBuilderLegacy(Executor executor) {
        this.executor = executor;
    }

    public final void setNetworkType(int type) {
        synchronized (this) {
            if (networkType == type) {
                return;
            }
            networkType = type;
        }
        for (Listener listener : listeners) {
            listener.onNetworkTypeChanged(type);
        }
    }

    /** Told each new network type. */
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }
}
