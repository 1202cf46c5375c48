/*
 * Stand-in for coil3.SingletonImageLoaderKt: defaultSingletonImageLoaderFactory is the factory of
 * the default singleton loader, defaultSingletonImageLoaderKey the extras key that marks a loader
 * that factory made.
 */
package unnamed;

import coil3.Extras;

public final class SingletonImageLoaderKt {
    public static final Extras.Key<kotlin.Unit> defaultSingletonImageLoaderKey = new Extras.Key<>(kotlin.Unit.INSTANCE);
    public static final DefaultSingletonImageLoaderFactory defaultSingletonImageLoaderFactory = new DefaultSingletonImageLoaderFactory();

    private SingletonImageLoaderKt() {
    }
}
