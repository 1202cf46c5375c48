/*
 * Stand-in for RecyclerView's SimpleItemAnimator (androidx.recyclerview), the base of
 * FadeSlideItemAnimator, under the shrunk names that copy uses: a is the animator's listener
 * (mListener), b its finished listeners, c to f the add, remove, move and change durations (which
 * the real duration getters and setters read and write); f() is isRunning, e() endAnimations,
 * d(holder) endAnimation, a(old, new, pre, post) animateChange and c(holder)
 * dispatchAnimationFinished. The copy queues changes and moves but starts no animation of its own,
 * so runPendingAnimations ends everything at once (each view goes straight to its final place),
 * appearing and disappearing items are finished at once, and an item that moved is queued through
 * scheduleMove.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class nc4 extends RecyclerView.ItemAnimator {
    public Object a;
    public ArrayList b = new ArrayList();
    public long c = 120;
    public long d = 120;
    public long e = 250;
    public long f = 250;

    public abstract boolean f();

    public abstract void e();

    public abstract void d(ItemViewHolder holder);

    public abstract boolean a(ItemViewHolder oldHolder, ItemViewHolder newHolder,
            RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

    public abstract boolean scheduleMove(ItemViewHolder holder, int fromX, int fromY, int toX, int toY);

    public final void c(ItemViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    public final void dispatchChangeFinished(ItemViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    @Override
    public long getAddDuration() {
        return c;
    }

    @Override
    public long getRemoveDuration() {
        return d;
    }

    @Override
    public long getMoveDuration() {
        return e;
    }

    @Override
    public long getChangeDuration() {
        return f;
    }

    @Override
    public void setAddDuration(long duration) {
        c = duration;
    }

    @Override
    public void setRemoveDuration(long duration) {
        d = duration;
    }

    @Override
    public void setMoveDuration(long duration) {
        e = duration;
    }

    @Override
    public void setChangeDuration(long duration) {
        f = duration;
    }

    @Override
    public boolean isRunning() {
        return f();
    }

    @Override
    public void endAnimations() {
        e();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            d((ItemViewHolder) holder);
        } else {
            holder.itemView.animate().cancel();
        }
    }

    @Override
    public void runPendingAnimations() {
        e();
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
            RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        if (oldHolder instanceof ItemViewHolder && newHolder instanceof ItemViewHolder) {
            return a((ItemViewHolder) oldHolder, (ItemViewHolder) newHolder, preInfo, postInfo);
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
