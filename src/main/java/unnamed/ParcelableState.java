/*
 * Saved-state record that adds one nested Parcelable to its parent state, read and written right
 * after the parent's own fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends q0 {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new SavedStateCreator((byte) 4);
    public Parcelable parcelable;

    public ParcelableState(Parcelable superState) {
        super(superState);
    }

    public ParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Without a loader, the nested object is read with the class loader of StateHolder.
        if(classLoader == null) {
            classLoader = StateHolder.class.getClassLoader();
        }
        this.parcelable = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // This must stay after super.writeToParcel so the write order matches the read order in
        // the parcel constructor.
        parcel.writeParcelable(this.parcelable, 0);
    }
}
