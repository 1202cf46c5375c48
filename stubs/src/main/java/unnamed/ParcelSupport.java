/*
 * Stand-in for com.google.android.gms.internal.common.zzc, the Play services parcel helper (not in
 * the build). Its only member read here is a class-load marker.
 */
package unnamed;

public final class ParcelSupport {
    public static int marker;

    private ParcelSupport() {
    }
}
