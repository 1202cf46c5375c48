/*
 * Samples the device's traffic counters (android.net.TrafficStats) for the traffic cards: each
 * sample gives the upload and download rate since the previous one and the totals since sampling
 * began, handed to the update callback as {up, down, upTotal, downTotal}. Counters the device
 * doesn't support go to the error callback. Kept on the view model, so it outlives the activity.
 * As the overview's StatsCollector, reset forgets the samples, flush takes one now and start
 * lets sampling go on after a pause.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class TrafficStats implements StatsCollector {
    public final Context appContext;
    public final ExecutorService executor;
    public volatile Consumer<Object> updateCallback;
    public volatile Consumer<Object> statusCallback;
    public volatile Consumer<Object> errorCallback;
    public volatile boolean paused;
    /** Counters of the first and the last sample, -1 before the first one. */
    public long firstTx = -1L;
    public long firstRx = -1L;
    public long lastTx = -1L;
    public long lastRx = -1L;
    public long lastTime;

    public TrafficStats(Context context, ExecutorService executor) {
        this.appContext = context;
        this.executor = executor;
    }

    public final void setUpdateCallback(Consumer<Object> callback) {
        this.updateCallback = callback;
        this.paused = false;
    }

    public final void setStatusCallback(Consumer<Object> callback) {
        this.statusCallback = callback;
    }

    public final void setErrorCallback(Consumer<Object> callback) {
        this.errorCallback = callback;
    }

    public final synchronized void sample() {
        if (paused) {
            return;
        }
        long tx = android.net.TrafficStats.getTotalTxBytes();
        long rx = android.net.TrafficStats.getTotalRxBytes();
        if (tx == android.net.TrafficStats.UNSUPPORTED || rx == android.net.TrafficStats.UNSUPPORTED) {
            Consumer<Object> error = errorCallback;
            if (error != null) {
                error.accept(null);
            }
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (lastTx < 0L) {
            firstTx = lastTx = tx;
            firstRx = lastRx = rx;
            lastTime = now;
            return;
        }
        // Rates are per second of elapsed time; a sample in the same millisecond counts as one.
        long ms = Math.max(1L, now - lastTime);
        long up = Math.max(0L, tx - lastTx) * 1000L / ms;
        long down = Math.max(0L, rx - lastRx) * 1000L / ms;
        lastTx = tx;
        lastRx = rx;
        lastTime = now;
        Consumer<Object> update = updateCallback;
        if (update != null) {
            update.accept(new long[]{up, down, tx - firstTx, rx - firstRx});
        }
    }

    public final synchronized void pauseSampling() {
        paused = true;
    }

    public final synchronized void clearSamples() {
        firstTx = firstRx = lastTx = lastRx = -1L;
    }

    /** Tells the status callback the core is down: no connections and no memory in use. */
    public final void notifyDisconnected() {
        Consumer<Object> status = statusCallback;
        if (status != null) {
            status.accept(new long[]{0L, 0L});
        }
    }

    @Override
    public final void reset() {
        clearSamples();
    }

    @Override
    public final void flush() {
        sample();
    }

    @Override
    public final synchronized void start() {
        paused = false;
    }
}
