/*
 * Narrows a parent snapshot scope with its own lower and upper callbacks, which are combined with
 * the parent's bounds when the scope is built or reassigned. Queries, commits and counts go to the
 * parent, or to the default scope SnapshotGlobals.k when no parent is set. Slicing and view
 * creation either push the combined bounds into the parent or wrap the parent in a new bounded
 * layer, depending on leftOpen. Release clears the links and may keep the scope as a per-thread
 * spare.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.concurrent.atomic.AtomicReference;

public final class BoundedScope extends BaseScope {
    /**
     * Scope that calls are forwarded to; when it is null, SnapshotGlobals.k is used instead.
     */
    public BaseScope parent;

    /**
     * When true, releasing this scope also releases its parent; slice sets it on the layers it
     * creates, so those layers own the parent slice.
     */
    public boolean releaseParent;

    /**
     * Chooses how slice and createView combine bounds: true hands the combined bounds to the
     * parent, while false wraps the parent's result in another bounded layer.
     */
    public boolean leftOpen;

    public ActionCallback2 lowerBound;

    public ActionCallback2 upperBound;

    public final long startTime;

    public BoundedScope(BaseScope parent, ActionCallback2 lowerBound, ActionCallback2 upperBound, boolean leftOpen, boolean releaseParent) {
        super(0L, b25.A, null, null);
        RecordsLock lock = SnapshotGlobals.emptyLambda;

        this.parent = parent;
        this.leftOpen = leftOpen;
        this.releaseParent = releaseParent;
        BaseScope parentValue = parent;
        // Inherit the parent's lower limit, or the default scope's callback when there is no
        // parent or it has none; SnapshotGlobals.i then combines it with the given bound, passing
        // leftOpen along.
        ActionCallback2 parentLower = (parentValue == null || (parentLower = parent.getLowerLimit()) == null) ? SnapshotGlobals.k.lowerCallback : parentLower;
        this.lowerBound = SnapshotGlobals.i(lowerBound, parentLower, leftOpen);
        parentValue = this.parent;
        ActionCallback2 parentUpper = (parentValue == null || (parentUpper = parentValue.getUpper()) == null) ? SnapshotGlobals.k.upperCallback : parentUpper;
        this.upperBound = SnapshotGlobals.j(upperBound, parentUpper);
        this.startTime = ComposeUtils.currentThreadId();
    }

    @Override
    public final void dispatch(IndexedSet stateSet) {
        LayerProvider.fail();
        throw null;
    }

    @Override
    public final BaseScope slice(ActionCallback2 lower, ActionCallback2 upper) {
        ActionCallback2 lower1 = SnapshotGlobals.i(lower, this.lowerBound, true);
        ActionCallback2 upper1 = SnapshotGlobals.j(upper, this.upperBound);
        ActionCallback2 upper2 = null;
        // A closed scope slices its parent with only the upper bound and wraps that slice in a new
        // layer that later releases it; an open scope passes both combined bounds straight to the
        // parent.
        if (!this.leftOpen) {
            return new BoundedScope(this.getParentOrDefault().slice(upper2, upper1), lower1, upper1, false, true);
        } else {
            return this.getParentOrDefault().slice(lower1, upper1);
        }
    }

    public final BaseScope getParentOrDefault() {
        BaseScope parent = this.parent;
        return parent == null ? SnapshotGlobals.k : parent;
    }

    /**
     * Reinitialises this scope for a new parent and recomputes the lower bound as the constructor
     * does, but takes the upper bound from the parent as is and clears disposed so the scope is
     * live again.
     */
    public final void assign(BaseScope parent, ActionCallback2 lowerBound, boolean leftOpen, boolean releaseParent) {
        this.parent = parent;
        ActionCallback2 lowerBoundParent = (parent == null || (lowerBoundParent = parent.getLowerLimit()) == null) ? SnapshotGlobals.k.lowerCallback : lowerBoundParent;
        this.lowerBound = SnapshotGlobals.i(lowerBound, lowerBoundParent, leftOpen);
        ActionCallback2 upperBoundParent = (parent == null || (upperBoundParent = parent.getUpper()) == null) ? SnapshotGlobals.k.upperCallback : upperBoundParent;
        this.upperBound = upperBoundParent;
        this.leftOpen = leftOpen;
        this.releaseParent = releaseParent;
        this.disposed = false;
    }

    @Override
    public final void release() {
        boolean releaseParent = false;
        this.disposed = true;
        if (this.releaseParent) {
            BaseScope parent = this.parent;
            if (parent != null) {
                parent.release();
            }
        }

        this.parent = null;
        this.lowerBound = null;
        this.upperBound = null;

        // Hand this scope back for reuse when released on the thread that created it
        if (this.startTime == ComposeUtils.currentThreadId()) {
            VariantHolder releaseScope = SnapshotGlobals.c;
            releaseScope.getClass();
            long threadId = ComposeUtils.currentThreadId();
            // On the main thread a single slot holds one spare, and a spare that is already there
            // is kept.
            if (threadId == ThreadIds.MAIN) {
                if (releaseScope.tertiary == null) {
                    releaseScope.tertiary = this;
                }
            } else {
                // Other threads share a map keyed by thread id that is published through the
                // AtomicReference, and the lock serialises these writers.
                synchronized (releaseScope.secondary) {
                    LongKeyArray newMap = (LongKeyArray) ((AtomicReference) releaseScope.primary).get();
                    int existingIndex = newMap.indexOfKey(threadId);
                    Object primaryValue = existingIndex >= 0 ? newMap.values[existingIndex] : null;
                    // Park this scope only when the thread has no spare yet: an existing entry
                    // with a null value is filled in place, and otherwise a new entry is inserted.
                    if (primaryValue == null) {
                        int index = newMap.indexOfKey(threadId);
                        if (index >= 0) {
                            releaseParent = true;
                            newMap.values[index] = this;
                        }

                        if (!releaseParent) {
                            ((AtomicReference) releaseScope.primary).set(newMap.insert(threadId, this));
                        }
                    }
                }
            }

        }
    }

    @Override
    public final b25 getKind() {
        return this.getParentOrDefault().getKind();
    }

    @Override
    public final ActionCallback2 getLower() {
        return this.lowerBound;
    }

    @Override
    public final boolean isEnabled() {
        return this.getParentOrDefault().isEnabled();
    }

    @Override
    public final long getTime() {
        return this.getParentOrDefault().getTime();
    }

    @Override
    public final int getCount() {
        return this.getParentOrDefault().getCount();
    }

    @Override
    public final ActionCallback2 getUpper() {
        return this.upperBound;
    }

    @Override
    public final void pause() {
        LayerProvider.fail();
        throw null;
    }

    @Override
    public final void flush() {
        LayerProvider.fail();
        throw null;
    }

    @Override
    public final void commit() {
        this.getParentOrDefault().commit();
    }

    @Override
    public final void accept(StateValue record) {
        this.getParentOrDefault().accept(record);
    }

    @Override
    public final void setKind(b25 value) {
        LayerProvider.fail();
        throw null;
    }

    @Override
    public final void setTime(long value) {
        LayerProvider.fail();
        throw null;
    }

    @Override
    public final void setCount(int value) {
        this.getParentOrDefault().setCount(value);
    }

    @Override
    public final Snapshot createView(ActionCallback2 fromParent) {
        // Open scopes pass the combined predicate to the parent's view; closed scopes take the
        // parent's view built with no predicate and let SnapshotGlobals.e apply the combined one.
        ActionCallback2 mergedPredicate = SnapshotGlobals.i(fromParent, this.lowerBound, true);
        if (!this.leftOpen) {
            return SnapshotGlobals.e(this.getParentOrDefault().createView(null), mergedPredicate, true);
        } else {
            return this.getParentOrDefault().createView(mergedPredicate);
        }
    }

    @Override
    public final CollectionUtil getLayout() {
        return this.getParentOrDefault().getLayout();
    }

    @Override
    public final IndexedSet getEvent() {
        return this.getParentOrDefault().getEvent();
    }

    @Override
    public final ActionCallback2 getLowerLimit() {
        return this.lowerBound;
    }

}
