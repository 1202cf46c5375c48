/*
 * Stand-in for okhttp3.Dispatcher: a is the request limit, set by the caller under the lock, and
 * c() hands it to the real dispatcher, which then promotes waiting calls.
 */
package unnamed;

import okhttp3.Dispatcher;

public final class p81 {
    public final Dispatcher real = new Dispatcher();
    public int a = real.getMaxRequests();

    public void c() {
        real.setMaxRequests(a);
    }
}
