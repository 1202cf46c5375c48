/* Stand-in for coil3's Extras.Key.Companion.transitionFactory: FACTORY is that key. */
package unnamed;

import coil3.Extras;
import coil3.request.ImageRequests_androidKt;

public final class TransitionKeys {
    public static final Extras.Key FACTORY = ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion);

    private TransitionKeys() {
    }
}
