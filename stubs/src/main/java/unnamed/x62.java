/* Stand-in for Coil's transitionFactoryKey (coil3.request.ImageRequests_androidKt): a is that key. */
package unnamed;

import coil3.Extras;
import coil3.request.ImageRequests_androidKt;

import java.lang.reflect.Field;

public final class x62 {
    public static final Extras.Key<?> a = key();

    private x62() {
    }

    private static Extras.Key<?> key() {
        try {
            final Field field = ImageRequests_androidKt.class.getDeclaredField("transitionFactoryKey");
            field.setAccessible(true);
            return (Extras.Key<?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
