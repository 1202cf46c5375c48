/*
 * Binder session that passes its binder, label and close flag straight to BinderSessionBase.
 */
package unnamed;

import android.os.IBinder;

public final class ParcelBinderSession extends BinderSessionBase {
    public ParcelBinderSession(IBinder binder, String label, byte finishOnClose) {
        super(binder, label, finishOnClose);
    }
}
