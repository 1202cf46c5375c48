/*
 * Adds no behavior; the binder, descriptor and kind go straight to BinderSessionBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderSessionBase {
   public BinderServiceProxy(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
