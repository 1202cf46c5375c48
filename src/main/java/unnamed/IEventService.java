/*
 * Binder interface that reports its API version and accepts named events with a parameter bundle
 * and a time.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEventService extends IInterface {
    int getApiVersion() throws RemoteException;

    void sendEvent(String origin, String name, Bundle params, long timeMillis);
}
