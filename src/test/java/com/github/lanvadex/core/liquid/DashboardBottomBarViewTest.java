package com.github.lanvadex.core.liquid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.github.lanvadex.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardBottomBarViewTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void touchesNeverReachTheChildren() {
        DashboardBottomBarView bar = new DashboardBottomBarView(context);
        View child = new View(context);
        List<MotionEvent> seen = new ArrayList<>();
        child.setOnTouchListener((v, event) -> seen.add(event));
        bar.addView(child);
        bar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 100, 100);

        MotionEvent down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 50, 50, 0);
        assertFalse(bar.dispatchTouchEvent(down));
        down.recycle();

        assertEquals(0, seen.size());
    }

    @Test
    public void theBitOfValueTwoDropsTheAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.paddingLeft, "7px")
                .build();

        assertEquals(7, new DashboardBottomBarView(context, attrs).getPaddingLeft());
        assertEquals(0, new DashboardBottomBarView(context, attrs, 2).getPaddingLeft());
    }
}
