/*
 * Stand-in for Firebase's CustomThreadFactory (Firebase is not in the build): the thread priority
 * and the optional StrictMode policy its threads run with.
 */
package unnamed;

import android.os.StrictMode;

public final class PriorityThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
