/*
 * Stand-in for the Firebase component that keeps a registry of callbacks (Firebase is not in the
 * build; TaskDispatcher kind 22 adds one): registry holds the callbacks in the order they came.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerHost {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final List<Runnable> callbacks = new CopyOnWriteArrayList<>();

        public void register(Runnable callback) {
            callbacks.add(callback);
        }
    }
}
