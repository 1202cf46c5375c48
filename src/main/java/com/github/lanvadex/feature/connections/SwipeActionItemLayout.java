/*
 * Root of a connection row: the delete action lies underneath, and the foreground card (card_root)
 * on top is what a swipe moves aside. getForegroundCard gives that card, or the top child when the
 * layout has no card_root.
 */
package com.github.lanvadex.feature.connections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.github.lanvadex.R;

public class SwipeActionItemLayout extends FrameLayout {
    public SwipeActionItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getForegroundCard() {
        View card = findViewById(R.id.card_root);
        if (card == null && getChildCount() > 0) {
            card = getChildAt(getChildCount() - 1);
        }
        return card != null ? card : this;
    }
}
