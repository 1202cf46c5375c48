/*
 * Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as the app's
 * callers name it: the real params, with their public gravity and setBehavior.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorLayoutParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }
}
