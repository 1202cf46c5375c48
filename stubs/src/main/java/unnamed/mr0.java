/*
 * Stand-in for AndroidX's CoordinatorLayout.Behavior as the recovered code extends it: its nested
 * scroll and layout callbacks under the short names p (onNestedScroll), t (onStartNestedScroll)
 * and l (onLayoutChild), with the arguments the subclass takes. The real callbacks hand on to them.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class mr0 extends CoordinatorLayout.Behavior<View> {
    public abstract void p(CoordinatorLayout coordinatorLayout, View child, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] consumed);

    public abstract boolean t(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, int nestedScrollAxes, int type);

    public abstract boolean l(CoordinatorLayout parent, View child, int layoutDirection);

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        p(coordinatorLayout, child, dyConsumed, dxUnconsumed, dyUnconsumed, consumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        return t(coordinatorLayout, child, directTargetChild, axes, type);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return l(parent, child, layoutDirection);
    }
}
