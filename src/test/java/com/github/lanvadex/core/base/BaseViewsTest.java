package com.github.lanvadex.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.view.ViewCompat;
import android.view.ContextThemeWrapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.lanvadex.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseViewsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static boolean touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0L, 0L, action, x, y, 0);
        try {
            return view.dispatchTouchEvent(event);
        } finally {
            event.recycle();
        }
    }

    @Test
    public void marqueeTextViewStaysSelected() {
        MarqueeTextView view = new MarqueeTextView(context);
        assertTrue(view.isSelected());

        view.setSelected(false);
        view.onWindowFocusChanged(false);

        assertTrue(view.isSelected());
    }

    @Test
    public void silentSwitchTogglesOnlyOnLiftInsideAndNeverLooksPressed() {
        SilentMaterialSwitch view = new SilentMaterialSwitch(context);
        layout(view, 100, 40);

        assertTrue(touch(view, MotionEvent.ACTION_DOWN, 50, 20));
        assertFalse(view.isPressed());
        assertFalse(view.isChecked());
        // A lift at x = 120 on a 100 px view is consumed but does not toggle.
        assertTrue(touch(view, MotionEvent.ACTION_UP, 120, 20));
        assertFalse(view.isChecked());
        assertTrue(touch(view, MotionEvent.ACTION_UP, 50, 20));
        assertTrue(view.isChecked());

        view.setPressed(true);
        assertFalse(view.isPressed());
    }

    @Test
    public void disabledSilentSwitchLeavesTheEvent() {
        SilentMaterialSwitch view = new SilentMaterialSwitch(context);
        layout(view, 100, 40);
        view.setEnabled(false);

        assertFalse(touch(view, MotionEvent.ACTION_UP, 50, 20));
        assertFalse(view.isChecked());
    }

    @Test
    public void behaviorSlidesTheChildOutOnScrollDownAndBackOnScrollUp() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        View child = new View(context);
        View target = new View(context);
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, 56);
        lp.bottomMargin = 16;
        SafeHideBottomViewOnScrollBehavior<View> behavior = new SafeHideBottomViewOnScrollBehavior<>();
        lp.setBehavior(behavior);
        parent.addView(child, lp);
        parent.addView(target);
        // Attached to a window, so that the slide animations run.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(72, behavior.hiddenOffset);

        // Only a purely vertical scroll is accepted.
        assertFalse(parent.onStartNestedScroll(child, target, ViewCompat.SCROLL_AXIS_VERTICAL | ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH));
        assertTrue(parent.onStartNestedScroll(child, target, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));

        parent.onNestedScroll(target, 0, 10, 0, 0, ViewCompat.TYPE_TOUCH, new int[2]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, behavior.state);
        assertEquals(72f, child.getTranslationY(), 0.01f);

        parent.onNestedScroll(target, 0, -10, 0, 0, ViewCompat.TYPE_TOUCH, new int[2]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, behavior.state);
        assertEquals(0f, child.getTranslationY(), 0.01f);
    }
}
