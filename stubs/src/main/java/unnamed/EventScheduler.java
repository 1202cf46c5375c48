/*
 * Stand-in for datatransport's DefaultScheduler (datatransport is not in the build): the backends
 * by name, the queue its store work runs on, the events stored so far and the work scheduler that
 * is told to upload them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime.");

    public final Map<String, TransportBackend> backendRegistry;
    public final WorkQueue workQueue;
    public final ContextBuilder workScheduler;
    /** Stored events, each a TransportTarget and its EventPayload. */
    public final List<Object[]> store = new ArrayList<>();

    public EventScheduler(Map<String, TransportBackend> backendRegistry, WorkQueue workQueue, ContextBuilder workScheduler) {
        this.backendRegistry = backendRegistry;
        this.workQueue = workQueue;
        this.workScheduler = workScheduler;
    }

    /** Runs queued work, in order. */
    public interface WorkQueue {
        void enqueue(Runnable work);
    }
}
