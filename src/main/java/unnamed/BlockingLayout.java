/*
 * A FrameLayout that can be told to swallow touches, so its children cannot be used while a load
 * is under way. Blocking also dims the content.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class BlockingLayout extends FrameLayout {
    public boolean blocking;

    public BlockingLayout(Context context) {
        super(context);
    }

    public BlockingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setBlocking(boolean blocking) {
        this.blocking = blocking;
        setAlpha(blocking ? 0.5f : 1.0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.blocking || super.onInterceptTouchEvent(event);
    }
}
