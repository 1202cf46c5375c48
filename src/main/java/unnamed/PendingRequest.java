package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * One session's crash report metadata: its id, the store its files go to, the user id, the
 * current rollout records and the workers that write them.
 */
public final class PendingRequest {
    public final Object sessionId;
    public final Object metadataStore;
    public final Object workers;
    public final Object rolloutsStore = new RolloutsStore();
    public final Object userIdReference = new AtomicMarkableReference<String>(null, false);

    public PendingRequest(String sessionId, ResponseSink metadataStore, WorkerSet workers) {
        this.sessionId = sessionId;
        this.metadataStore = metadataStore;
        this.workers = workers;
    }
}
