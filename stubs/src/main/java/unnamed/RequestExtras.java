/*
 * Stand-in for coil3's request extras keys as the media box reads one: DEFAULT_KEY is the
 * transition factory key, the key the box's crossfade is stored under.
 */
package unnamed;

import coil3.Extras;
import coil3.request.ImageRequests_androidKt;

public final class RequestExtras {
    public static final Extras.Key DEFAULT_KEY = ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion);

    private RequestExtras() {
    }
}
