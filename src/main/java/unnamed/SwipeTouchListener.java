/*
 * Swipe handling of the connections list. A press remembers where it landed and the card's
 * translation (an open card starts from its open offset); a press on another row closes the open
 * one. Once the finger has moved sideways by more than the touch slop and more than it moved
 * vertically, the list's touches are taken over: the card follows the finger between fully open
 * (-swipeThreshold) and closed (0), and on release settleSwipe snaps it either way. While a swipe
 * runs, scrollHandled holds back list updates.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;

public final class SwipeTouchListener implements TouchListener {
    public final NetworkActivityController host;
    /** The row under the last press, a candidate until the gesture turns into a swipe. */
    public ItemViewHolder pressedHolder;

    public SwipeTouchListener(NetworkActivityController host) {
        this.host = host;
    }

    private static View cardOf(ItemViewHolder holder) {
        return holder == null ? null : holder.itemView.findViewById(R.id.card_root);
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        NetworkActivityController host = this.host;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                host.touchDownX = e.getX();
                host.touchDownY = e.getY();
                host.swipingHolder = null;
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                pressedHolder = child == null ? null : (ItemViewHolder) rv.getChildViewHolder(child);
                View card = cardOf(pressedHolder);
                host.swipeStartTranslation = card == null ? 0.0F : card.getTranslationX();
                if (host.selectedId != null && host.swipeStartTranslation == 0.0F) {
                    host.clearSwipe();
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (host.swipingHolder != null) {
                    return true;
                }
                float dx = e.getX() - host.touchDownX;
                float dy = e.getY() - host.touchDownY;
                if (pressedHolder != null && cardOf(pressedHolder) != null
                        && Math.abs(dx) > host.touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    host.swipingHolder = pressedHolder;
                    host.scrollHandled = true;
                    ViewParent parent = rv.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent e) {
        NetworkActivityController host = this.host;
        ItemViewHolder holder = host.swipingHolder;
        View card = cardOf(holder);
        if (card == null) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float translation = host.swipeStartTranslation + (e.getX() - host.touchDownX);
                card.setTranslationX(Math.max(-host.swipeThreshold, Math.min(0.0F, translation)));
                return;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                host.swipingHolder = null;
                pressedHolder = null;
                host.scrollHandled = false;
                host.settleSwipe(holder);
                return;
            }
            default:
        }
    }
}
