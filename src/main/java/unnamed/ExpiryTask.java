/*
 * Hands a start time fetched off the UI thread (epoch seconds) to its ServerTimeSync on the
 * handler's thread; kind 0 marks it as the answer of a sync.
 */
package unnamed;

public final class ExpiryTask implements Runnable {
    public final byte kind;
    public final long value;
    public final ServerTimeSync sync;

    public ExpiryTask(byte kind, long value, ServerTimeSync sync) {
        this.kind = kind;
        this.value = value;
        this.sync = sync;
    }

    @Override
    public final void run() {
        sync.applyExpiry(kind == 0, value);
    }
}
