/*
 * Client-side Binder proxy for the measurement service interface named in the constructor. Each
 * method takes a Parcel from w() and writes its arguments in a fixed order. It then passes that
 * parcel with a per-method integer code to D when nothing is returned, or to c when a reply Parcel
 * comes back. Every reply is read and then recycled before its value is returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class xm6 extends s86 implements ym6 {
    public xm6(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", (byte) 2);
    }

    @Override
    public final void B(nx6 app) {
        Parcel data = w();
        zi6.b(data, app);
        D(data, 26);
    }

    @Override
    public final void e(nx6 app) {
        Parcel data = w();
        zi6.b(data, app);
        D(data, 4);
    }

    @Override
    public final void y(nx6 app) {
        Parcel data = w();
        zi6.b(data, app);
        D(data, 18);
    }

    @Override
    public final void n(te6 conditionalProperty, nx6 app) {
        Parcel data = w();
        zi6.b(data, conditionalProperty);
        zi6.b(data, app);
        D(data, 12);
    }

    @Override
    public final void i(ui6 event, nx6 app) {
        Parcel data = w();
        zi6.b(data, event);
        zi6.b(data, app);
        D(data, 1);
    }

    @Override
    public final void k(nx6 app) {
        Parcel data = w();
        zi6.b(data, app);
        D(data, 25);
    }

    /**
     * Plain values are written directly: the long first, then the three strings in parameter
     * order.
     */
    @Override
    public final void l(long time, String str, String str2, String str3) {
        Parcel data = w();
        data.writeLong(time);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        D(data, 10);
    }

    @Override
    public final void m(xu6 property, nx6 app) {
        Parcel data = w();
        zi6.b(data, property);
        zi6.b(data, app);
        D(data, 2);
    }

    @Override
    public final void o(nx6 app) {
        Parcel data = w();
        zi6.b(data, app);
        D(data, 33);
    }

    @Override
    public final void A(nx6 app) {
        Parcel data = w();
        zi6.b(data, app);
        D(data, 6);
    }

    /**
     * The event is written before the string, the reverse of the parameter order, and the reply is
     * read as a single byte array.
     */
    @Override
    public final byte[] g(String str, ui6 event) throws RemoteException {
        Parcel data = w();
        zi6.b(data, event);
        data.writeString(str);
        Parcel reply = c(data, 9);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final List u(String str, String str2, nx6 app) throws RemoteException {
        Parcel data = w();
        data.writeString(str);
        data.writeString(str2);
        zi6.b(data, app);
        Parcel reply = c(data, 16);
        ArrayList list = reply.createTypedArrayList(te6.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void j(Bundle bundle, nx6 app) {
        Parcel data = w();
        zi6.b(data, bundle);
        zi6.b(data, app);
        D(data, 19);
    }

    @Override
    public final String p(nx6 app) throws RemoteException {
        Parcel data = w();
        zi6.b(data, app);
        Parcel reply = c(data, 11);
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List h(String str, String str2, boolean include, nx6 app) throws RemoteException {
        Parcel data = w();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader classLoader = zi6.a;
        // The boolean is sent as an int, 1 for true and 0 for false, between the two strings and
        // app.
        data.writeInt(include ? 1 : 0);
        zi6.b(data, app);
        Parcel reply = c(data, 14);
        ArrayList list = reply.createTypedArrayList(xu6.CREATOR);
        reply.recycle();
        return list;
    }

    /**
     * The reply object is read through zi6.a with uh6.CREATOR and then cast.
     */
    @Override
    public final uh6 r(nx6 app) throws RemoteException {
        Parcel data = w();
        zi6.b(data, app);
        Parcel reply = c(data, 21);
        uh6 info = (uh6) zi6.a(reply, uh6.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final void s(nx6 app, qd6 options) {
        Parcel data = w();
        zi6.b(data, app);
        zi6.b(data, options);
        D(data, 30);
    }

    @Override
    public final void t(nx6 app) {
        Parcel data = w();
        zi6.b(data, app);
        D(data, 20);
    }

    @Override
    public final void x(nx6 app) {
        Parcel data = w();
        zi6.b(data, app);
        D(data, 27);
    }

    /**
     * callback is written with zi6.c, unlike the other arguments, which go through zi6.b.
     */
    @Override
    public final void z(nx6 app, vt6 request, dn6 callback) {
        Parcel data = w();
        zi6.b(data, app);
        zi6.b(data, request);
        zi6.c(data, callback);
        D(data, 29);
    }

    /**
     * list is written with Parcel.writeTypedList after app, so each element is flattened into the
     * same parcel.
     */
    @Override
    public final void q(nx6 app, List list) {
        Parcel data = w();
        zi6.b(data, app);
        data.writeTypedList(list);
        D(data, 32);
    }
}
