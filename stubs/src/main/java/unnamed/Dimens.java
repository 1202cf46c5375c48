/*
 * Stand-in for Compose's platformFlingScrollFriction: the platform's scroll friction, which the
 * fling decay starts from.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class Dimens {
    public static final float BASE_SIZE = ViewConfiguration.getScrollFriction();

    private Dimens() {
    }
}
