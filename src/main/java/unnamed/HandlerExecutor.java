/*
 * Holds a volatile Handler and a lock object. Its constructor creates a fixed pool of four threads
 * from WorkerFactory.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executors;

public final class HandlerExecutor extends FlowBuilder {
    public volatile Handler handler;
    public final Object lock = new Object();

    public HandlerExecutor() {
        Executors.newFixedThreadPool(4, new WorkerFactory());
    }
}
