/*
 * A FrameLayout that keeps every touch from its children: dispatchTouchEvent reports each event as
 * unhandled, so none is delivered inside it. Its constructors treat the third argument as a flag
 * mask.
 */
package com.github.lanvadex.core.liquid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class DashboardBottomBarView extends FrameLayout {
    public DashboardBottomBarView(Context context) {
        // 6 has the bit of value 2 set, so the three-argument constructor passes null attributes
        // to the superclass.
        this(context, null, 6);
        NativeStrings.getString(1167550068905945328L);
    }

    public DashboardBottomBarView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so attrs reach the superclass as given.
        this(context, attrs, 4);
        NativeStrings.getString(-1913326589985556634L);
    }

    public DashboardBottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The bit of value 2 in defStyleAttr decides whether attrs is dropped. The style attribute
        // handed on is always 0.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        NativeStrings.getString(5686446198767124801L);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        NativeStrings.getString(-3276456493614033095L);
        // Dereferencing ev makes a null event throw NullPointerException. Returning false without
        // calling super means children never see the event.
        ev.getClass();
        return false;
    }
}
