/*
 * Item animator that keeps pending add, remove, move and change records, grouped lists of them,
 * and lists of holders whose view animations may be running. endAnimations ends everything at
 * once, snapping each view to its final translation and alpha and passing the holder to
 * dispatchAnimationFinished, while endAnimation does the same for a single holder. animateChange
 * and scheduleMove set up starting offsets and queue records; both first end any earlier work for
 * the holder through prepareAndEnd. isRunning reports whether any list still has entries, and
 * dispatchFinishedIfIdle consults it after each single end.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import java.util.ArrayList;

public final class FadeSlideItemAnimator extends SimpleItemAnimator {
    /**
     * The four pending lists hold requests not yet started, each entry a holder or a MoveInfo or
     * ChangeInfo record.
     */
    public final ArrayList pendingRemoves = new ArrayList();
    public final ArrayList pendingAdds = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    /**
     * Each group is itself an ArrayList of records; endAnimations and endAnimation drop a group once
     * it becomes empty.
     */
    public final ArrayList pendingAddGroups = new ArrayList();
    public final ArrayList pendingMoveGroups = new ArrayList();
    public final ArrayList pendingChangeGroups = new ArrayList();
    /**
     * The four view lists hold holders whose view animations endAnimations and endAnimation cancel.
     */
    public final ArrayList dismissingViews = new ArrayList();
    public final ArrayList appearingViews = new ArrayList();
    public final ArrayList activeAddViews = new ArrayList();
    public final ArrayList activeRemoveViews = new ArrayList();
    /**
     * Created lazily in prepareAndEnd from a new ValueAnimator and shared by all instances.
     */
    public static TimeInterpolator defaultInterpolator;
    public boolean supportsChanges = true;

    public FadeSlideItemAnimator() {
        listener = null;
        finishedListeners = new ArrayList<>();
        addDuration = 120;
        removeDuration = 120;
        moveDuration = 250;
        changeDuration = 250;
    }

    @Override
    public final boolean isRunning() {
        // True while any list has entries; endAnimations uses it to stop early,
        // dispatchFinishedIfIdle to wait for the last entry.
        return !pendingRemoves.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty() ||
                !pendingAdds.isEmpty() || !appearingViews.isEmpty() || !activeAddViews.isEmpty() ||
                !dismissingViews.isEmpty() || !activeRemoveViews.isEmpty() || !pendingMoveGroups.isEmpty() ||
                !pendingAddGroups.isEmpty() || !pendingChangeGroups.isEmpty();
    }

    @Override
    public final void endAnimations() {
        int size;
        // All loops walk backwards so removing by index never skips the next entry.
        for (size = pendingMoves.size() - 1; size >= 0; size--) {
            MoveInfo moveInfo = (MoveInfo) pendingMoves.get(size);
            View view = moveInfo.holder.itemView;
            // scheduleMove left the view offset by a negative translation; zeroing it snaps the
            // view to its final spot.
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(moveInfo.holder);
            pendingMoves.remove(size);
        }
        for (size = pendingAdds.size() - 1; size >= 0; size--) {
            ItemViewHolder addedHolder = (ItemViewHolder) pendingAdds.get(size);
            addedHolder.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(addedHolder);
            pendingAdds.remove(size);
        }
        for (size = pendingRemoves.size() - 1; size >= 0; size--) {
            ItemViewHolder removedHolder = (ItemViewHolder) pendingRemoves.get(size);
            // A removed view is restored to full opacity before its holder is reported finished.
            removedHolder.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(removedHolder);
            pendingRemoves.remove(size);
        }
        for (size = pendingChanges.size() - 1; size >= 0; size--) {
            ChangeInfo changeInfo = (ChangeInfo) pendingChanges.get(size);
            ItemViewHolder oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                // clearChangeFor resets alpha and translation for each holder and nulls it in the
                // record.
                clearChangeFor(changeInfo, oldHolder);
            }
            ItemViewHolder newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                clearChangeFor(changeInfo, newHolder);
            }
        }
        // clearChangeFor only nulls holder fields, so the records are dropped here in one step.
        pendingChanges.clear();
        // With no other list holding entries, the groups and running animations need no work.
        if (!isRunning()) {
            return;
        }
        int i = pendingMoveGroups.size() - 1;
        while (true) {
            if (i < 0) {
                break;
            }
            ArrayList arrayList2 = (ArrayList) pendingMoveGroups.get(i);
            int size2 = arrayList2.size() - 1;
            while (size2 >= 0) {
                MoveInfo moveInfo2 = (MoveInfo) arrayList2.get(size2);
                View view3 = moveInfo2.holder.itemView;
                // Each grouped move is reset to zero translation; the group is removed once
                // emptied.
                view3.setTranslationY(0.0f);
                view3.setTranslationX(0.0f);
                dispatchAnimationFinished(moveInfo2.holder);
                arrayList2.remove(size2);
                size2--;
                if (arrayList2.isEmpty()) {
                    pendingMoveGroups.remove(arrayList2);
                }
            }
            i--;
        }
        for (size = pendingAddGroups.size() - 1; size >= 0; size--) {
            ArrayList arrayList3 = (ArrayList) pendingAddGroups.get(size);
            for (int size3 = arrayList3.size() - 1; size3 >= 0; size3--) {
                ItemViewHolder holder = (ItemViewHolder) arrayList3.get(size3);
                holder.itemView.setAlpha(1.0f);
                dispatchAnimationFinished(holder);
                arrayList3.remove(size3);
                // The group leaves pendingAddGroups once its last holder has been ended.
                if (arrayList3.isEmpty()) {
                    pendingAddGroups.remove(arrayList3);
                }
            }
        }
        for (size = pendingChangeGroups.size() - 1; size >= 0; size--) {
            ArrayList arrayList4 = (ArrayList) pendingChangeGroups.get(size);
            for (int size4 = arrayList4.size() - 1; size4 >= 0; size4--) {
                ChangeInfo changeInfo2 = (ChangeInfo) arrayList4.get(size4);
                ItemViewHolder oldHolder2 = changeInfo2.oldHolder;
                if (oldHolder2 != null) {
                    clearChangeFor(changeInfo2, oldHolder2);
                }
                ItemViewHolder newHolder2 = changeInfo2.newHolder;
                if (newHolder2 != null) {
                    clearChangeFor(changeInfo2, newHolder2);
                }
                if (arrayList4.isEmpty()) {
                    pendingChangeGroups.remove(arrayList4);
                }
            }
        }
        // Running view animations are cancelled only after every queued record has been ended.
        cancelAll(activeAddViews);
        cancelAll(appearingViews);
        cancelAll(dismissingViews);
        cancelAll(activeRemoveViews);
        if (finishedListeners.size() <= 0) {
            finishedListeners.clear();
            return;
        }
        PopupItemBinder.throwClassCast();
    }

    @Override
    public final void endAnimation(ItemViewHolder itemViewHolder) {
        View view = itemViewHolder.itemView;
        view.animate().cancel();
        for (int size = pendingMoves.size() - 1; size >= 0; size--) {
            if (((MoveInfo) pendingMoves.get(size)).holder == itemViewHolder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(itemViewHolder);
                pendingMoves.remove(size);
            }
        }
        // The holder is cleared from each change record; a record is dropped only when both of its
        // holders are gone.
        removeFromChangeList(pendingChanges, itemViewHolder);
        if (pendingAdds.remove(itemViewHolder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(itemViewHolder);
        }
        if (pendingRemoves.remove(itemViewHolder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(itemViewHolder);
        }
        for (int size2 = pendingChangeGroups.size() - 1; size2 >= 0; size2--) {
            ArrayList arrayList = (ArrayList) pendingChangeGroups.get(size2);
            removeFromChangeList(arrayList, itemViewHolder);
            if (arrayList.isEmpty()) {
                pendingChangeGroups.remove(size2);
            }
        }
        for (int size3 = pendingMoveGroups.size() - 1; size3 >= 0; size3--) {
            ArrayList arrayList2 = (ArrayList) pendingMoveGroups.get(size3);
            for (int size4 = arrayList2.size() - 1; size4 >= 0; size4--) {
                if (((MoveInfo) arrayList2.get(size4)).holder == itemViewHolder) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(itemViewHolder);
                    arrayList2.remove(size4);
                    if (arrayList2.isEmpty()) {
                        pendingMoveGroups.remove(size3);
                    }
                    // Only the first match in each group is handled before moving to the next
                    // group.
                    break;
                }
            }
        }
        for (int size5 = pendingAddGroups.size() - 1; size5 >= 0; size5--) {
            ArrayList arrayList3 = (ArrayList) pendingAddGroups.get(size5);
            if (arrayList3.remove(itemViewHolder)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(itemViewHolder);
                if (arrayList3.isEmpty()) {
                    pendingAddGroups.remove(size5);
                }
            }
        }
        // Running animations were cancelled above, so the holder is only dropped from these lists.
        activeAddViews.remove(itemViewHolder);
        dismissingViews.remove(itemViewHolder);
        activeRemoveViews.remove(itemViewHolder);
        appearingViews.remove(itemViewHolder);
        dispatchFinishedIfIdle();
    }

    @Override
    public final boolean animateChange(ItemViewHolder itemViewHolder, ItemViewHolder itemViewHolder2, ItemHolderInfo itemHolderInfo, ItemHolderInfo itemHolderInfo2) {
        int fromX = itemHolderInfo.left;
        int fromY = itemHolderInfo.top;
        int toX;
        if (itemViewHolder2.shouldIgnore()) {
            toX = itemHolderInfo.left;
        } else {
            toX = itemHolderInfo2.left;
            itemHolderInfo = itemHolderInfo2;
        }
        int toY = itemHolderInfo.top;
        if (itemViewHolder == itemViewHolder2) {
            return scheduleMove(itemViewHolder, fromX, fromY, toX, toY);
        }
        View view = itemViewHolder.itemView;
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        float alpha = view.getAlpha();
        // prepareAndEnd can reset translation and alpha, so the old view's values are saved first
        // and restored afterwards to continue from what is on screen.
        prepareAndEnd(itemViewHolder);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setAlpha(alpha);
        View view2 = itemViewHolder2.itemView;
        prepareAndEnd(itemViewHolder2);
        // The new view is pushed back to where the old one is drawn, e.g. fromY 100, toY 300 and
        // old translationY 0 give translationY -200.
        view2.setTranslationX(-(int) (toX - fromX - translationX));
        view2.setTranslationY(-(int) (toY - fromY - translationY));
        // The new view starts invisible at the old position.
        view2.setAlpha(0.0f);
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = itemViewHolder;
        changeInfo.newHolder = itemViewHolder2;
        changeInfo.fromX = fromX;
        changeInfo.fromY = fromY;
        changeInfo.toX = toX;
        changeInfo.toY = toY;
        pendingChanges.add(changeInfo);
        return true;
    }

    public static void cancelAll(ArrayList list) {
        for (int size = list.size() - 1; size >= 0; size--) {
            ((ItemViewHolder) list.get(size)).itemView.animate().cancel();
        }
    }

    /**
     * Queues a move and returns true, or returns false after passing the holder to
     * dispatchAnimationFinished when there is nothing to move. The view's current translation is added to the start, e.g. fromY 100 with
     * translationY -20 gives 80, and toY 150 then sets translationY -70. Only the axes with a
     * nonzero distance get a translation.
     */
    public final boolean scheduleMove(ItemViewHolder item, int fromX, int fromY, int toX, int toY) {
        View view = item.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) item.itemView.getTranslationY();
        prepareAndEnd(item);
        int n5 = toX - fromX;
        int n6 = toY - fromY;
        if (n5 == 0 && n6 == 0) {
            dispatchAnimationFinished(item);
            return false;
        }
        if (n5 != 0) {
            view.setTranslationX(-n5);
        }
        if (n6 != 0) {
            view.setTranslationY(-n6);
        }
        MoveInfo moveInfo = new MoveInfo();
        moveInfo.holder = item;
        moveInfo.fromX = fromX;
        moveInfo.fromY = fromY;
        moveInfo.toX = toX;
        moveInfo.toY = toY;
        pendingMoves.add(moveInfo);
        return true;
    }

    public final void dispatchFinishedIfIdle() {
        // Does nothing while isRunning reports any remaining work.
        if (!isRunning()) {
            if (finishedListeners.size() <= 0) {
                finishedListeners.clear();
                return;
            }
            PopupItemBinder.throwClassCast();
        }
    }

    /**
     * Walks the list backwards and removes a record only once clearChangeFor has nulled both of
     * its holders.
     */
    public final void removeFromChangeList(ArrayList changes, ItemViewHolder item) {
        for (int size = changes.size() - 1; size >= 0; size--) {
            ChangeInfo changeInfo = (ChangeInfo) changes.get(size);
            if (clearChangeFor(changeInfo, item) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                changes.remove(changeInfo);
            }
        }
    }

    /**
     * Checks the new holder first, then the old; returns false and leaves the view untouched when
     * the item is neither. On a match it restores alpha 1 and zero translation and passes the
     * holder to dispatchAnimationFinished.
     */
    public final boolean clearChangeFor(ChangeInfo changeInfo, ItemViewHolder item) {
        if (changeInfo.newHolder == item) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != item) {
                return false;
            }
            changeInfo.oldHolder = null;
        }
        View view = item.itemView;
        View sameView = item.itemView;
        view.setAlpha(1.0f);
        sameView.setTranslationX(0.0f);
        sameView.setTranslationY(0.0f);
        dispatchAnimationFinished(item);
        return true;
    }

    /**
     * Gives the view's animator the shared interpolator, then ends any pending or running work for
     * the holder through endAnimation before a new animation is queued.
     */
    public final void prepareAndEnd(ItemViewHolder item) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        item.itemView.animate().setInterpolator(defaultInterpolator);
        endAnimation(item);
    }
}
