/*
 * A session factory that supports only stream formats with a transport.
 */
package unnamed;

import android.os.Looper;

public final class SessionFactory implements SessionFactoryBase {

    @Override
    public ResponseInfo createSession(RequestContext requestContext, StreamFormat params) {
        // With a transport set, it returns a fixed ResponseInfo; without one, it returns null,
        // which matches a support level of 0.
        if (params.transport != null) {
            return new ResponseInfo(new Placeholder(new Version2(), 6001), (byte) 27);
        }
        return null;
    }

    @Override
    public void attachLooper(Looper looper, ListenerConfig config) {
    }

    @Override
    public int getSupportLevel(StreamFormat params) {
        return params.transport != null ? 1 : 0;
    }

}
