/*
 * Stand-in for RecyclerView's SimpleItemAnimator (androidx.recyclerview), the base of
 * FadeSlideItemAnimator, with the members that copy uses: listener is the animator's listener,
 * finishedListeners its finished listeners, and the four durations are the ones the real duration
 * getters and setters read and write; endAnimation and animateChange take the subclass's holders.
 * The copy queues changes and moves but starts no animation of its own, so runPendingAnimations
 * ends everything at once (each view goes straight to its final place), appearing and
 * disappearing items are finished at once, and an item that moved is queued through scheduleMove.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    public Object listener;
    public ArrayList finishedListeners = new ArrayList();
    public long addDuration = 120;
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;

    public abstract void endAnimation(ItemViewHolder holder);

    public abstract boolean animateChange(ItemViewHolder oldHolder, ItemViewHolder newHolder,
            RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

    public abstract boolean scheduleMove(ItemViewHolder holder, int fromX, int fromY, int toX, int toY);

    public final void dispatchChangeFinished(ItemViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    @Override
    public long getAddDuration() {
        return addDuration;
    }

    @Override
    public long getRemoveDuration() {
        return removeDuration;
    }

    @Override
    public long getMoveDuration() {
        return moveDuration;
    }

    @Override
    public long getChangeDuration() {
        return changeDuration;
    }

    @Override
    public void setAddDuration(long duration) {
        addDuration = duration;
    }

    @Override
    public void setRemoveDuration(long duration) {
        removeDuration = duration;
    }

    @Override
    public void setMoveDuration(long duration) {
        moveDuration = duration;
    }

    @Override
    public void setChangeDuration(long duration) {
        changeDuration = duration;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            endAnimation((ItemViewHolder) holder);
        } else {
            holder.itemView.animate().cancel();
        }
    }

    @Override
    public void runPendingAnimations() {
        endAnimations();
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        if (oldHolder instanceof ItemViewHolder && newHolder instanceof ItemViewHolder) {
            return animateChange((ItemViewHolder) oldHolder, (ItemViewHolder) newHolder, preInfo, postInfo);
        }
        dispatchAnimationFinished(oldHolder);
        if (newHolder != oldHolder) {
            dispatchAnimationFinished(newHolder);
        }
        return false;
    }

    @Override
    public boolean animateAppearance(RecyclerView.ViewHolder holder,
            RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        dispatchAnimationFinished(holder);
        return false;
    }

    @Override
    public boolean animateDisappearance(RecyclerView.ViewHolder holder,
            RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        dispatchAnimationFinished(holder);
        return false;
    }

    @Override
    public boolean animatePersistence(RecyclerView.ViewHolder holder,
            RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        boolean moved = preInfo.left != postInfo.left || preInfo.top != postInfo.top;
        if (moved && holder instanceof ItemViewHolder) {
            return scheduleMove((ItemViewHolder) holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        dispatchAnimationFinished(holder);
        return false;
    }
}
