/*
 * Turns ServiceConnection callbacks into messages on the GmsClient handler, each tagged with the
 * generation this connection was created for. It also sets or clears the client's serviceBroker
 * while holding client.lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final GmsClient client;
    public final int generation;
    public final boolean legacy;

    public GmsServiceConnection(GmsClient client, int generation, boolean legacy) {
        this.client = client;
        this.generation = generation;
        this.legacy = legacy;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i = 5;
        GmsClient client = this.client;
        // A null binder reports failure at once with message 4, or message 5 for legacy
        // connections, which also copy the generation into client.errorCode.
        if (iBinder == null) {
            int generation = this.generation;
            if (!this.legacy) {
                i = 4;
            } else {
                client.errorCode = generation;
            }
            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(i, generation, 16));
            return;
        }
        int generation2;
        synchronized (client.lock) {
            generation2 = this.generation;
            // A generation other than the client's current one marks this connection as stale, so
            // the binder is dropped and no message is sent.
            if (generation2 != client.currentGeneration.get()) {
                return;
            } else {
                IInterface iGmsServiceBroker = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                // Uses the in-process object when it already is a ServiceBroker, and otherwise
                // wraps the remote binder.
                client.serviceBroker = iGmsServiceBroker != null && iGmsServiceBroker instanceof ServiceBroker ? (ServiceBroker) iGmsServiceBroker : new ServiceBroker(iBinder);
            }
        }
        ConnectionCallback callback = new ConnectionCallback(client, 0, null, generation2);
        Handler handler2 = client.handler;
        handler2.sendMessage(handler2.obtainMessage(7, generation2, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        GmsClient client = this.client;
        synchronized (client.lock) {
            client.serviceBroker = null;
        }
        // Unlike connect, disconnect does not compare generations; it always clears the broker and
        // posts message 6.
        client = this.client;
        int i = this.generation;
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
