/*
 * Joins an ordered list of child timelines into one. Global window and period indices map to a
 * child and a local index through prefix-sum offset arrays. Navigation walks the children either
 * in list order or in the shuffle order, skipping empty children, and handles wrap-around across
 * the whole list. Period and window uids are made unique by pairing each child's uid with the uid
 * the child itself reports.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ConcatenatedTimeline extends ChangeResult {
    public static final int FIRST_INDEX = 0;
    /**
     * The offsets are prefix sums: child window counts 2, 0 and 3 give firstWindowIndices {0, 2,
     * 2} and totalWindowCount 5. firstPeriodIndices follow the same rule for periods.
     */
    public final ChangeResult[] timelines;
    public final int[] firstWindowIndices;
    public final int[] firstPeriodIndices;
    public final int totalPeriodCount;
    public final int totalWindowCount;
    public final Object[] uids;
    /**
     * Maps each child uid to its position; if a uid appears twice, only the last index is kept.
     */
    public final HashMap uidToChildIndex;
    public final ItemMetadata shuffleOrder;
    /**
     * Taken from the shuffle order's length, so the order needs one entry per timeline; index
     * childCount - 1 is used to read timelines.
     */
    public final int childCount;

    /**
     * Builds the timeline and uid arrays from the same list, so position i in each array refers to
     * the same source.
     */
    public ConcatenatedTimeline(ArrayList arrayList, ItemMetadata shuffleOrder) {
        this(createTimelines(arrayList), createUids(arrayList), shuffleOrder);
    }

    public ConcatenatedTimeline(ChangeResult[] timelines, Object[] uids, ItemMetadata shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.order.length;
        int length = timelines.length;
        this.timelines = timelines;
        this.firstPeriodIndices = new int[length];
        this.firstWindowIndices = new int[length];
        this.uids = uids;
        this.uidToChildIndex = new HashMap();
        int windowCount = 0;
        int periodCount = 0;
        int index = 0;
        for (ChangeResult timeline : timelines) {
            this.timelines[index] = timeline;
            this.firstWindowIndices[index] = windowCount;
            this.firstPeriodIndices[index] = periodCount;
            windowCount += this.timelines[index].getWindowCount();
            periodCount += this.timelines[index].getPeriodCount();
            this.uidToChildIndex.put(uids[index], index);
            index++;
        }
        this.totalWindowCount = windowCount;
        this.totalPeriodCount = periodCount;
    }

    private static ChangeResult[] createTimelines(ArrayList arrayList) {
        ChangeResult[] timelines = new ChangeResult[arrayList.size()];
        Iterator it = arrayList.iterator();
        int index = 0;
        while (it.hasNext()) {
            ValueSource value = (ValueSource) it.next();
            timelines[index] = value.getSource();
            index++;
        }
        return timelines;
    }

    private static Object[] createUids(ArrayList arrayList) {
        Object[] uids = new Object[arrayList.size()];
        Iterator it = arrayList.iterator();
        int index = 0;
        while (it.hasNext()) {
            ValueSource value = (ValueSource) it.next();
            uids[index] = value.getValue();
            index++;
        }
        return uids;
    }

    @Override // unnamed.ChangeResult
    public final int getWindowCount() {
        return this.totalWindowCount;
    }

    @Override // unnamed.ChangeResult
    public final int getPeriodCount() {
        return this.totalPeriodCount;
    }

    @Override // unnamed.ChangeResult
    public final int getFirstWindowIndex(boolean shuffled) {
        // With no children there is no window; otherwise childCount equals the order length, so
        // order[0] exists.
        if (this.childCount == 0) {
            return -1;
        }
        int childIndex = 0;
        if (shuffled) {
            int[] order = this.shuffleOrder.order;
            if (order.length > 0) {
                childIndex = order[0];
            } else {
                childIndex = -1;
            }
        }
        // Empty children are skipped in the chosen order, and the result is -1 if all of them are
        // empty; the child's own first window is then shifted by its offset.
        while (this.timelines[childIndex].isEmpty()) {
            childIndex = getNextChildIndex(childIndex, shuffled);
            if (childIndex == -1) {
                return -1;
            }
        }
        return this.firstWindowIndices[childIndex] + this.timelines[childIndex].getFirstWindowIndex(shuffled);
    }

    @Override // unnamed.ChangeResult
    public final int getLastWindowIndex(boolean shuffled) {
        int childIndex;
        int[] order;
        int count = this.childCount;
        if (count == 0) {
            return -1;
        }
        if (shuffled) {
            order = this.shuffleOrder.order;
            if (order.length > 0) {
                childIndex = order[order.length - 1];
            } else {
                childIndex = -1;
            }
        } else {
            childIndex = count - 1;
        }
        // Walks backward from the last child in the chosen order, skipping empty children, and
        // shifts the found child's last window by its offset.
        while (this.timelines[childIndex].isEmpty()) {
            childIndex = getPreviousChildIndex(childIndex, shuffled);
            if (childIndex == -1) {
                return -1;
            }
        }
        return this.firstWindowIndices[childIndex] + this.timelines[childIndex].getLastWindowIndex(shuffled);
    }

    @Override // unnamed.ChangeResult
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffled) {
        int childRepeatMode;
        int[] offsets = this.firstWindowIndices;
        // Searching with windowIndex + 1 picks the child whose range holds windowIndex: with
        // offsets {0, 2, 2}, window 3 maps to child 2 at local index 1, past the empty child 1.
        int childIndex = MediaUtil.binarySearchFloor(offsets, windowIndex + 1, false, false);
        int offset = offsets[childIndex];
        ChangeResult timeline = this.timelines[childIndex];
        int localIndex = windowIndex - offset;
        // For mode 2 the child is asked with mode 0, so it returns -1 at its end instead of
        // wrapping inside itself; the wrap to the first window of the whole list is done below.
        if (repeatMode == 2) {
            childRepeatMode = 0;
        } else {
            childRepeatMode = repeatMode;
        }
        int next = timeline.getNextWindowIndex(localIndex, childRepeatMode, shuffled);
        if (next != -1) {
            return offset + next;
        }
        // When the current child is exhausted, later children are tried, skipping empty ones, and
        // the first window of the first non-empty child is returned.
        int nextChild = getNextChildIndex(childIndex, shuffled);
        while (true) {
            if (nextChild == -1) {
                if (repeatMode == 2) {
                    return getFirstWindowIndex(shuffled);
                }
                return -1;
            } else if (!this.timelines[nextChild].isEmpty()) {
                return this.firstWindowIndices[nextChild] + this.timelines[nextChild].getFirstWindowIndex(shuffled);
            } else {
                nextChild = getNextChildIndex(nextChild, shuffled);
            }
        }
    }

    @Override // unnamed.ChangeResult
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        // Mirrors getNextWindowIndex, but always walks the children in list order because this
        // method has no shuffle argument.
        int[] offsets = this.firstWindowIndices;
        int childIndex = MediaUtil.binarySearchFloor(offsets, windowIndex + 1, false, false);
        int offset = offsets[childIndex];
        ChangeResult timeline = this.timelines[childIndex];
        int localIndex = windowIndex - offset;
        int childRepeatMode = repeatMode;
        if (repeatMode == 2) {
            childRepeatMode = 0;
        }
        int previous = timeline.getPreviousWindowIndex(localIndex, childRepeatMode);
        if (previous != -1) {
            return offset + previous;
        }
        int previousChild = getPreviousChildIndex(childIndex, false);
        while (previousChild != -1) {
            if (!this.timelines[previousChild].isEmpty()) {
                return this.firstWindowIndices[previousChild] + this.timelines[previousChild].getLastWindowIndex(false);
            }
            previousChild = getPreviousChildIndex(previousChild, false);
        }
        if (repeatMode == 2) {
            return getLastWindowIndex(false);
        }
        return -1;
    }

    @Override // unnamed.ChangeResult
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        int[] offsets = this.firstPeriodIndices;
        // The child is found with the period offsets, while that child's window offset turns
        // period.windowIndex from local into global.
        int childIndex = MediaUtil.binarySearchFloor(offsets, periodIndex + 1, false, false);
        int windowOffset = this.firstWindowIndices[childIndex];
        int periodOffset = offsets[childIndex];
        this.timelines[childIndex].getPeriod(periodIndex - periodOffset, period, setIds);
        period.windowIndex += windowOffset;
        if (setIds) {
            Object childUid = this.uids[childIndex];
            Object periodUid = period.uid;
            // getClass() throws NullPointerException if the child left uid null, before the pair
            // is built.
            periodUid.getClass();
            period.uid = Pair.create(childUid, periodUid);
        }
        return period;
    }

    @Override // unnamed.ChangeResult
    public final PeriodInfo getPeriodByUid(Object obj, PeriodInfo period) {
        Pair pair = (Pair) obj;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        // The pair's first part must be one of the uids; otherwise childIndex stays -1 and the
        // array access below throws.
        Integer num = (Integer) this.uidToChildIndex.get(childUid);
        int childIndex = -1;
        if (num != null) {
            childIndex = num.intValue();
        }
        int windowOffset = this.firstWindowIndices[childIndex];
        this.timelines[childIndex].getPeriodByUid(periodUid, period);
        period.windowIndex += windowOffset;
        // The caller's pair is kept as the uid, where getPeriod builds a new pair instead.
        period.uid = obj;
        return period;
    }

    @Override // unnamed.ChangeResult
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjection) {
        int[] offsets = this.firstWindowIndices;
        int childIndex = MediaUtil.binarySearchFloor(offsets, windowIndex + 1, false, false);
        int windowOffset = offsets[childIndex];
        int periodOffset = this.firstPeriodIndices[childIndex];
        this.timelines[childIndex].getWindow(windowIndex - windowOffset, window, defaultPositionProjection);
        Object uid = this.uids[childIndex];
        Object singleUid = WindowInfo.SINGLE_WINDOW_UID;
        Object windowUid = window.uid;
        // Compared by identity: a child that reports SINGLE_WINDOW_UID gets just the child uid,
        // and any other uid is paired with it.
        if (singleUid != windowUid) {
            uid = Pair.create(uid, windowUid);
        }
        window.uid = uid;
        // The window's period range is shifted by the child's period offset so that it addresses
        // periods of this concatenation.
        window.firstPeriodIndex += periodOffset;
        window.lastPeriodIndex += periodOffset;
        return window;
    }

    @Override // unnamed.ChangeResult
    public final Object getUidOfPeriod(int periodIndex) {
        int[] offsets = this.firstPeriodIndices;
        int childIndex = MediaUtil.binarySearchFloor(offsets, periodIndex + 1, false, false);
        // Produces the same pair form as getPeriod with setIds, so getIndexOfPeriod can take it
        // apart again.
        return Pair.create(this.uids[childIndex], this.timelines[childIndex].getUidOfPeriod(periodIndex - offsets[childIndex]));
    }

    @Override // unnamed.ChangeResult
    public final int getIndexOfPeriod(Object obj) {
        int childPeriodIndex;
        // A non-Pair uid, an unknown child uid, or a period uid that the child does not know all
        // yield -1.
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer num = (Integer) this.uidToChildIndex.get(childUid);
        int childIndex = -1;
        if (num != null) {
            childIndex = num.intValue();
        }
        if (childIndex == -1 || (childPeriodIndex = this.timelines[childIndex].getIndexOfPeriod(periodUid)) == -1) {
            return -1;
        }
        return this.firstPeriodIndices[childIndex] + childPeriodIndex;
    }

    /**
     * In shuffled mode, inverse gives a child's position in the order: with order {2, 0, 1},
     * inverse is {1, 2, 0}, so the child after 2 is order[1] = 0, and after 1 the result is -1.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffled) {
        if (shuffled) {
            int[] order = this.shuffleOrder.order;
            ItemMetadata metadata = this.shuffleOrder;
            int shuffledIndex = metadata.inverse[childIndex] + 1;
            if (shuffledIndex < order.length) {
                return order[shuffledIndex];
            }
            return -1;
        } else if (childIndex < this.childCount - 1) {
            return childIndex + 1;
        } else {
            return -1;
        }
    }

    /**
     * The same lookup one step back: with order {2, 0, 1}, the child before 0 is 2 and the child
     * before 2 is -1.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffled) {
        if (shuffled) {
            int[] order = this.shuffleOrder.order;
            ItemMetadata metadata = this.shuffleOrder;
            int shuffledIndex = metadata.inverse[childIndex] - 1;
            if (shuffledIndex >= 0) {
                return order[shuffledIndex];
            }
            return -1;
        } else if (childIndex > 0) {
            return childIndex - 1;
        } else {
            return -1;
        }
    }
}
