/*
 * Stand-in for Play services' binder proxy base (com.google.android.gms.internal.*.zza; Play
 * services are not in the build): the remote binder and the interface descriptor its calls are
 * tokened with. kind is the variant byte the proxies pass on.
 */
package unnamed;

import android.os.IBinder;

public class BinderSessionBase {
    public final IBinder binder;
    public final String descriptor;
    public final byte kind;

    public BinderSessionBase(IBinder binder, String descriptor, byte kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }
}
