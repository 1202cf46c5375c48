/*
 * Stand-in for coil3.Extras.Key.Companion, through which Coil names its keys; a is the one the
 * Application reads, the transition key.
 */
package unnamed;

import coil3.Extras;

public final class w62 {
    public static final Extras.Key<?> a = x62.a;

    private w62() {
    }
}
