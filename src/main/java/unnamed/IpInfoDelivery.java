/*
 * Hands an IP lookup result to its FetchCallback on the thread that runs it (kind 0: a cached
 * result posted to the main thread; kind 1: a fresh result that BackgroundTask2 looked up).
 */
package unnamed;

public final class IpInfoDelivery implements Runnable {
    public final FetchCallback callback;
    public final IpInfo info;
    public final byte kind;

    public IpInfoDelivery(FetchCallback callback, IpInfo info, byte kind) {
        this.callback = callback;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.onResult(info);
    }
}
