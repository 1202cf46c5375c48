/*
 * Stand-in for a merged lambda class; kind 2 is Firebase's ComponentMonitor factory (Firebase is
 * not in the build): creates the wrapped component inside a trace section named after it.
 */
package unnamed;

import android.os.Trace;

public final class DispatchAdapter implements TraceWrapper.Factory {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DispatchAdapter(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object create(Object container) {
        Trace.beginSection((String) this.first);
        try {
            return ((TraceWrapper) this.second).factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
