/*
 * Prefetches RecyclerView item view holders in the idle time after a frame. addPosition stores
 * scroll deltas in a view's PrefetchRegistry and posts this runnable if no run is pending. run
 * derives a deadline and calls flushTasksWithDeadline, which gathers positions from every visible
 * registered view into reusable tasks, sorts them and fetches each one. A fetch that yields a
 * nested RecyclerView descends one level into it. A zero mFrameDeadlineNs means no run is pending.
 */
package unnamed;

import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class PrefetchWorker implements Runnable {
    public static final ThreadLocal sPrefetcher = new ThreadLocal();
    /**
     * The sort order applied to the task list before any task runs.
     */
    public static final KeyComparator sTaskComparator = new KeyComparator((byte) 14);
    /**
     * Views polled on each run; only those whose window visibility is VISIBLE (0) take part.
     */
    public ArrayList mRecyclerViews;
    /**
     * Zero when no run is posted. addPosition sets it from the view's nano time when it posts, and
     * run clears it in its finally block.
     */
    public long mFrameDeadlineNs;
    public long mPostTimeNs;
    /**
     * Reused PrefetcherTask objects. The list only grows, and tasks beyond this round's count keep
     * a null owner.
     */
    public ArrayList mTasks;

    /**
     * Posts this runnable only when the view's O flag is set and no run is pending, so many calls
     * share one post. The deltas are stored on every call, and the last call wins.
     */
    public final void addPosition(RecyclerView recyclerView, int i, int i2) {
        if (recyclerView.O && this.mFrameDeadlineNs == 0) {
            this.mFrameDeadlineNs = recyclerView.getNanoTime();
            recyclerView.post(this);
        }
        PrefetchRegistry prefetchRegistry = recyclerView.C0;
        prefetchRegistry.dx = i;
        prefetchRegistry.dy = i2;
    }

    public final void flushTasksWithDeadline(long j) {
        ArrayList arrayList = this.mTasks;
        ArrayList arrayList2 = this.mRecyclerViews;
        // The first pass only counts positions, so the task list can be grown once.
        int size = arrayList2.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            RecyclerView recyclerView = (RecyclerView) arrayList2.get(i2);
            if (recyclerView.getWindowVisibility() == 0) {
                PrefetchRegistry prefetchRegistry = recyclerView.C0;
                prefetchRegistry.collectPositions(recyclerView, false);
                i += prefetchRegistry.count;
            }
        }
        arrayList.ensureCapacity(i);
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            RecyclerView recyclerView2 = (RecyclerView) arrayList2.get(i4);
            if (recyclerView2.getWindowVisibility() == 0) {
                PrefetchRegistry prefetchRegistry2 = recyclerView2.C0;
                // distance is |dx| + |dy|. Entries hold (position, value) pairs, so the loop steps
                // by 2 up to count * 2. A pair is immediate when its value is at most the
                // distance: with dy 30, (5, 20) is immediate and (6, 45) is not.
                int abs = Math.abs(prefetchRegistry2.dy) + Math.abs(prefetchRegistry2.dx);
                for (int i5 = 0; i5 < prefetchRegistry2.count << 1; i5 += 2) {
                    PrefetcherTask prefetcherTask;
                    // Reuses the task already at this index and allocates only when the list is
                    // too short.
                    if (i3 >= arrayList.size()) {
                        prefetcherTask = new PrefetcherTask();
                        arrayList.add(prefetcherTask);
                    } else {
                        prefetcherTask = (PrefetcherTask) arrayList.get(i3);
                    }
                    int[] iArr = prefetchRegistry2.entries;
                    int i6 = iArr[i5 + 1];
                    prefetcherTask.immediate = i6 <= abs;
                    prefetcherTask.distance = abs;
                    prefetcherTask.secondary = i6;
                    prefetcherTask.owner = recyclerView2;
                    prefetcherTask.position = iArr[i5];
                    i3++;
                }
            }
        }
        Collections.sort(arrayList, sTaskComparator);
        for (int i7 = 0; i7 < arrayList.size(); i7++) {
            PrefetcherTask prefetcherTask2 = (PrefetcherTask) arrayList.get(i7);
            // The loop stops at the first task with no owner; tasks not filled this round still
            // hold the null owner they were reset to.
            if (prefetcherTask2.owner == null) {
                return;
            }
            // Immediate tasks get Long.MAX_VALUE, so the frame deadline never cuts them short.
            // Other tasks must finish within j.
            long deadlineNs = prefetcherTask2.immediate ? Long.MAX_VALUE : j;
            ItemViewHolder itemViewHolder = prefetchPositionWithDeadline(prefetcherTask2.owner, prefetcherTask2.position, deadlineNs);
            // Only a bound, valid holder with a nested RecyclerView reference leads to a nested
            // prefetch. That reference's get may return null.
            if (itemViewHolder != null && itemViewHolder.nestedRecyclerView != null && itemViewHolder.isBound() && !itemViewHolder.isInvalid()) {
                RecyclerView recyclerView4 = (RecyclerView) itemViewHolder.nestedRecyclerView.get();
                if (recyclerView4 != null) {
                    // When the nested view's c0 flag is set and B.J() is non-zero, its animations
                    // are ended first. The layout delegate then detaches and recycles views into
                    // pool y, and the pool is cleared.
                    if (recyclerView4.c0 && recyclerView4.B.J() != 0) {
                        RecyclerPool recyclerPool2 = recyclerView4.y;
                        ItemChangeAnimator itemAnimator = recyclerView4.l0;
                        if (itemAnimator != null) {
                            itemAnimator.endAnimations();
                        }
                        LayoutDelegate layoutDelegate = recyclerView4.J;
                        if (layoutDelegate != null) {
                            layoutDelegate.detachViews(recyclerPool2);
                            recyclerView4.J.recycleViews(recyclerPool2);
                        }
                        ((ArrayList) recyclerPool2.cached).clear();
                        recyclerPool2.clearAll();
                    }
                    PrefetchRegistry prefetchRegistry3 = recyclerView4.C0;
                    // Passing true collects the nested view's own positions. Nothing more happens
                    // when it reports none.
                    prefetchRegistry3.collectPositions(recyclerView4, true);
                    if (prefetchRegistry3.count != 0) {
                        try {
                            Trace.beginSection("RV Nested Prefetch");
                            PrefetchState prefetchState = recyclerView4.D0;
                            PrefetchAdapter prefetchAdapter = recyclerView4.I;
                            // Before fetching, the nested view's prefetch state is reset to step 1
                            // with the adapter's current item count and all layout flags off.
                            prefetchState.step = 1;
                            prefetchState.itemCount = prefetchAdapter.getItemCount();
                            prefetchState.preLayout = false;
                            prefetchState.dispatchLayout = false;
                            prefetchState.willRunAnimations = false;
                            for (int i9 = 0; i9 < prefetchRegistry3.count << 1; i9 += 2) {
                                // Nested positions use the frame deadline j even when the outer
                                // task was immediate.
                                prefetchPositionWithDeadline(recyclerView4, prefetchRegistry3.entries[i9], j);
                            }
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
            }
            // Each task is cleared after use. This drops the RecyclerView reference and leaves the
            // null owner that ends a later round's loop.
            prefetcherTask2.immediate = false;
            prefetcherTask2.distance = 0;
            prefetcherTask2.secondary = 0;
            prefetcherTask2.owner = null;
            prefetcherTask2.position = 0;
        }
    }

    /**
     * Returns null without fetching when a valid child already shows position i. Otherwise it
     * fetches a holder from pool y within deadline j and returns it to the pool at once. Unbound
     * or invalid holders go through recycleViewHolder, and bound ones through recycleView. The
     * returned holder, which is null if the pool gave none, lets the caller check for nested
     * lists.
     */
    public static ItemViewHolder prefetchPositionWithDeadline(RecyclerView recyclerView, int i, long j) {
        int childCount = recyclerView.B.J();
        for (int i2 = 0; i2 < childCount; i2++) {
            ItemViewHolder holder = RecyclerView.K(recyclerView.B.I(i2));
            if (holder.position == i && !holder.isInvalid()) {
                return null;
            }
        }
        RecyclerPool recyclerPool = recyclerView.y;
        // R() and S(false) bracket the fetch, and finally keeps them paired even if the fetch
        // throws.
        try {
            recyclerView.R();
            ItemViewHolder itemViewHolder = recyclerPool.getViewHolderWithDeadline(i, j);
            if (itemViewHolder != null) {
                if (!itemViewHolder.isBound() || itemViewHolder.isInvalid()) {
                    recyclerPool.recycleViewHolder(itemViewHolder, false);
                } else {
                    recyclerPool.recycleView(itemViewHolder.itemView);
                }
            }
            return itemViewHolder;
        } finally {
            recyclerView.S(false);
        }
    }

    /**
     * Uses the latest drawing time among visible views; if none is visible or all report 0,
     * nothing is flushed. The deadline is mPostTimeNs plus that time in nanoseconds, so 16 ms adds
     * 16,000,000.
     */
    @Override
    public final void run() {
        ArrayList arrayList = this.mRecyclerViews;
        try {
            Trace.beginSection("RV Prefetch");
            if (!arrayList.isEmpty()) {
                int size = arrayList.size();
                long drawingTime = 0;
                for (int i = 0; i < size; i++) {
                    View view = (RecyclerView) arrayList.get(i);
                    if (view.getWindowVisibility() == 0) {
                        drawingTime = Math.max(view.getDrawingTime(), drawingTime);
                    }
                }
                if (drawingTime != 0) {
                    flushTasksWithDeadline(this.mPostTimeNs + TimeUnit.MILLISECONDS.toNanos(drawingTime));
                }
            }
        } finally {
            // The reset happens in finally, so a failed run still lets addPosition post again.
            this.mFrameDeadlineNs = 0L;
            Trace.endSection();
        }
    }
}
