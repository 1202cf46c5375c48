/*
 * Weak reference to a CancellableTask that holds its key strongly, so the key stays readable after
 * the referent is cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference {
   public final Object key;

   public KeyedWeakReference(CancellableTask referent, Object key) {
      super(referent);
      this.key = key;
   }
}
