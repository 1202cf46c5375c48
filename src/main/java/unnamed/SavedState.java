/*
 * Holds a Bundle and writes it to a Parcel through ParcelWriter in a header-framed layout. Only
 * the bundle is written, under field id 2. The paths and result fields are never serialized, so
 * they do not survive a parcel round trip.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends SafeParcelableBase {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator((byte) 21);
    public MutableMap paths;
    public final Bundle bundle;
    public CheckResult result;

    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must be passed to finishHeader, which closes the
        // frame around the fields written in between.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, this.bundle);
        ParcelWriter.finishHeader(parcel, header);
    }

    public SavedState(Bundle bundle) {
        this.bundle = bundle;
    }
}
