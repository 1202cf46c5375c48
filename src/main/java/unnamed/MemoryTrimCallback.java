/*
 * Frees memory held by a session when the system reports memory pressure, and releases the holder
 * once its weakly referenced delegate has been collected. Both callbacks lock the shared
 * TimerHolder before reading the delegate, so releasing and trimming through this class never run
 * at the same time. Trim levels are checked from the highest threshold down, so each call runs
 * exactly one branch.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryTrimCallback implements ComponentCallbacks2 {
    public final TimerHolder manager;

    public MemoryTrimCallback(TimerHolder temporalManager) {
        this.manager = temporalManager;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        TimerHolder manager = this.manager;
        synchronized (manager) {
            // The delegate is held weakly, so a null result means it has been collected and the
            // holder has nothing left to serve, which is why it is released.
            Delegate d = (Delegate) ((WeakReference) manager.delegateRef).get();
            if (d == null) manager.release();
        }
    }

    @Override
    public final void onLowMemory() {
        // Level 80 lands in the first branch below because 80 >= 40, so the cache is emptied
        // completely.
        this.onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int n) {
        TimerHolder manager = this.manager;
        synchronized (manager) {
            Delegate d = (Delegate) ((WeakReference) manager.delegateRef).get();
            if (d == null) {
                manager.release();
                return;
            }
            SessionConfig state = d.config;
            // At 40 or above, the cache is trimmed with -1, the entry map is cleared and its
            // operation count is reset to zero, all under the timer lock.
            if (n >= 40) {
                SessionTimer temporalState = d.timer();
                if (temporalState == null) return;
                synchronized (temporalState.lock) {
                    ((SizedCache) temporalState.memory.cache).trimToSize(-1L);
                    EntryCache queue = temporalState.entryCache;
                    queue.operationCount = 0;
                    ((LinkedHashMap)queue.entries).clear();
                    return;
                }
            }
            // Levels 20 to 39 only apply the time scale for the session context and trim nothing.
            if (n >= 20) {
                ((ScaledTimerCallbacks) manager.scaledCallbacks).applyTimeScale(state.context);
                return;
            }
            if (n >= 10) {
                SessionTimer temporalState2 = d.timer();
                if (temporalState2 == null) return;
                long size;
                synchronized (temporalState2.lock) {
                    size = ((SizedCache) temporalState2.memory.cache).size();
                }
                // Levels 10 to 19 halve the cache with integer division, so a size of 900 becomes
                // 450 and a size of 1 becomes 0. The lock is dropped between reading the size and
                // trimming, so the size may change in between.
                long n3 = size / 2L;
                synchronized (temporalState2.lock) {
                    ((SizedCache) temporalState2.memory.cache).trimToSize(n3);
                }
            }
        }
    }
}
