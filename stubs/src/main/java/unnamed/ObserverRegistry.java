/*
 * Stand-in for the observer holders of Compose and AndroidX code that the shrunk build merged:
 * observers are the registered observers (removeObserver takes one out, as a lifecycle registry
 * does), and scopeMap maps an observed value to its observer or to a set of observers (Compose's
 * SnapshotStateObserver scope map).
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class ObserverRegistry {
    public final ArrayList observers = new ArrayList();
    public final HashMap scopeMap = new HashMap();

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
