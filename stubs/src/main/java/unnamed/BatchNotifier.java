/*
 * Stand-in for the Firebase runnables that two copies post under one name: kind 9 is the
 * measurement service's "batches are available" job that its app receiver queues, kind 8 the
 * listener that ends a transform task chain. Firebase is not in this build; the job records that
 * it ran, which is the state the receiver's callers can see.
 */
package unnamed;

public final class BatchNotifier implements Runnable {
    public final Object target;
    public final byte kind;
    public volatile boolean ran;

    public BatchNotifier(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.ran = true;
    }
}
