/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name the recovered
 * adapters give it. The copies of RecyclerView's own code (WrapperAdapter's adapter-update helpers,
 * FadeSlideItemAnimator) also read the holder's package-private bookkeeping, kept here under the
 * names they use: position (mPosition), flags (mFlags: 2 update, 4 invalid, 128 ignore, 1024
 * adapter full update) and the payloads changed since the last bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public int position = RecyclerView.NO_POSITION;
    public int oldPosition = RecyclerView.NO_POSITION;
    public int preLayoutPosition = RecyclerView.NO_POSITION;
    public int flags;
    public List payloads;
    public List unmodifiedPayloads;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public final boolean isInvalid() {
        return (flags & 4) != 0;
    }

    public final boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public final void addFlags(int add) {
        flags |= add;
    }

    /** Moves the holder's position by offset, remembering where it was before the first move. */
    public final void offsetPosition(int offset, boolean applyToPreLayout) {
        if (oldPosition == RecyclerView.NO_POSITION) {
            oldPosition = position;
        }
        if (preLayoutPosition == RecyclerView.NO_POSITION) {
            preLayoutPosition = position;
        }
        if (applyToPreLayout) {
            preLayoutPosition += offset;
        }
        position += offset;
    }
}
