/*
 * A switch view that never shows a pressed state and toggles only when a touch lifts inside its
 * bounds.
 */
package com.github.lanvadex.core.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.materialswitch.MaterialSwitch;

public class SilentMaterialSwitch extends MaterialSwitch {
    public SilentMaterialSwitch(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SilentMaterialSwitch(final Context context) {
        super(context, null);
    }


    @Override
    public void setPressed(boolean pressed) {
        // The pressed state is forced to false, so neither the touch handling nor the superclass
        // can make it look pressed.
        super.setPressed(false);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled switch does not consume the event.
        if (!isEnabled()) {
            return false;
        } else {
            switch (event.getAction()) {
                // 0, 3 and 1 are ACTION_DOWN, ACTION_CANCEL and ACTION_UP. Down and cancel are
                // consumed without effect, and other actions such as moves go to the superclass.
                case 0:
                case 3:
                    return true;
                // On a view 100 px wide, a lift at x = 120 is consumed but does not toggle.
                case 1:
                    // Toggle only when released inside the view bounds
                    if (event.getX() >= 0.0F && event.getX() <= (float) getWidth() && event.getY() >= 0.0F && event.getY() <= (float) getHeight()) {
                        super.performClick();
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
