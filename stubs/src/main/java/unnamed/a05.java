/*
 * Stand-in for coil3.SingletonImageLoaderKt: a is the factory of the default singleton loader, b
 * the extras key that marks a loader that factory made.
 */
package unnamed;

import coil3.Extras;

public final class a05 {
    public static final Extras.Key<kotlin.Unit> b = new Extras.Key<>(kotlin.Unit.INSTANCE);
    public static final zz4 a = new zz4();

    private a05() {
    }
}
