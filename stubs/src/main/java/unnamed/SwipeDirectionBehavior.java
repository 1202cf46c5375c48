/*
 * Stand-in for Material's SwipeDismissBehavior with its swipe direction readable (the field is
 * package-private in the library): d is the direction last set, SWIPE_DIRECTION_ANY (2) by default.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDirectionBehavior<V extends View> extends SwipeDismissBehavior<V> {
    public byte d = (byte) SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        this.d = (byte) direction;
    }
}
