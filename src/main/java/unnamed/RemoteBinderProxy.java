/*
 * Binder session for a remote interface. invokeRemote sends the data from obtainData through send
 * and passes any RemoteException on to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteBinderProxy extends BinderSessionBase implements TypedMember
{
    @Override
    public final void invokeRemote() throws RemoteException {
        this.send(this.obtainData());
    }

    public RemoteBinderProxy(final IBinder binder, final String s, final byte b) {
        super(binder, s, b);
    }
}
