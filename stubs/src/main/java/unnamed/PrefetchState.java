/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as the lazy list
 * calls it: schedule records a request to compose (and, when asked, measure) an item ahead of
 * time with the given constraints, tells the callback the index, and gives the handles of the
 * requests made so far. The shrunk build gave this name to RecyclerView.State too, whose layout
 * step, item count and pass flags the RecyclerView prefetch (PrefetchWorker) sets before a nested
 * prefetch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PrefetchState {
    /** One scheduled request: the index, the constraints and whether it is measured too. */
    public static final class Request {
        public final int index;
        public final long constraints;
        public final boolean measure;

        public Request(int index, long constraints, boolean measure) {
            this.index = index;
            this.constraints = constraints;
            this.measure = measure;
        }
    }

    public final ArrayList requests = new ArrayList();
    public int step = 1;
    public int itemCount;
    public boolean preLayout;
    public boolean dispatchLayout;
    public boolean willRunAnimations;

    public List schedule(int index, long constraints, boolean measure, PrefetchCallback callback) {
        requests.add(new Request(index, constraints, measure));
        if (callback != null) {
            callback.onIndex(index);
        }
        return requests;
    }
}
