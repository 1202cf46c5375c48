/*
 * Connects to a remote measurement service through the shared service-client base, which handles
 * settings and callbacks. This subclass supplies only the interface descriptor, the start action,
 * the minimum version and how to wrap the returned binder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClientBase {
    public MeasurementServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, int i, ConnectedListener connectedListener, FailedListener failedListener, String str) {
        super(context, looper, clientSettings, connectionCallbacks, i, connectedListener, failedListener, str);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // If the binder belongs to this process, queryLocalInterface returns the local
        // implementation and it is used directly. Otherwise a proxy wraps the binder so calls go
        // across processes.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof MeasurementServiceInterface) {
            return (MeasurementServiceInterface) queryLocalInterface;
        }
        return new MeasurementServiceProxy2(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
