/*
 * Hit-tests each touch against the content view, moved by the anchor's top-left corner, and passes
 * only the touches outside it on to the host.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets touches inside the content view through and forwards touches outside
 * of it to the host.
 */
public final class PopupTouchListener implements View.OnTouchListener {

    public final int offsetX;
    public final int offsetY;
    public final PopupWindowHost host;

    public PopupTouchListener(PopupWindowHost host, Rect anchorBounds) {
        this.host = host;
        // Only the anchor's left and top are kept; its size plays no part in the hit test.
        this.offsetX = anchorBounds.left;
        this.offsetY = anchorBounds.top;
        ViewConfiguration.get(host.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Content bounds shifted by the anchor offset
        View content = v.findViewById(android.R.id.content);
        int left = content.getLeft() + offsetX;
        int right = content.getWidth() + left;
        int top = content.getTop() + offsetY;
        int bottom = content.getHeight() + top;

        RectF contentBounds = new RectF(left, top, right, bottom);
        // The touch is tested in the listener view's coordinates, so the content rectangle is
        // shifted by the anchor origin first.
        if (contentBounds.contains(event.getX(), event.getY())) {
            // Touch is inside the content — let it through normally
            return false;
        }

        // Touch is outside — forward to the host
        MotionEvent copy = MotionEvent.obtain(event);
        // Only ACTION_UP becomes ACTION_OUTSIDE; down and move events keep their action.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        v.performClick();
        // The host's result decides whether the outside touch counts as consumed.
        return host.onTouchEvent(copy);
    }
}
