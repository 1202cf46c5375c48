/*
 * A frame that, while blocking, takes every touch aimed at its children and swallows it, so the
 * controls inside cannot be used (for instance while a page is still loading).
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class BlockingLayout extends FrameLayout {
    public boolean blocking;

    public BlockingLayout(Context context) {
        super(context);
    }

    public final void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return blocking || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return blocking || super.onTouchEvent(event);
    }
}
