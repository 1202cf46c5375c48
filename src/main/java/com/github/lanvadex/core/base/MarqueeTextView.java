/*
 * A TextView that keeps itself selected and window-focused, the conditions TextView needs to keep
 * a marquee scrolling.
 */
package com.github.lanvadex.core.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(final Context context) {
        super(context);
        setSelected(true);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelected(true);
    }



    @Override
    public void setSelected(boolean selected) {
        // The argument is ignored, so no caller can deselect the view and stop the marquee.
        super.setSelected(true);
    }

    @Override
    public final void onWindowFocusChanged(boolean focused) {
        // This reports focus even when the window loses it.
        super.onWindowFocusChanged(true);
    }
}
