/*
 * Stand-in for coil3.SingletonImageLoader's slot: reference is Coil's own reference, which holds
 * the singleton ImageLoader or the factory that will make it, so what is put here is what
 * SingletonImageLoader.get uses.
 */
package unnamed;

import coil3.SingletonImageLoader;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

public final class SingletonImageLoaderSlot {
    public static final AtomicReference<Object> reference = reference();

    private SingletonImageLoaderSlot() {
    }

    @SuppressWarnings("unchecked")
    private static AtomicReference<Object> reference() {
        try {
            final Field field = SingletonImageLoader.class.getDeclaredField("reference");
            field.setAccessible(true);
            return (AtomicReference<Object>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
