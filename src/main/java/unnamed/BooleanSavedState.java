/*
 * Saved view state that adds one checked flag after the parent's parcel data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState extends q0 {
    public static final Parcelable.Creator<BooleanSavedState> CREATOR = new BooleanSavedStateCreator((byte) 2);
    public boolean checked;

    public BooleanSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the parent's data, in the same order the Parcel constructor reads it. Only
        // 1 reads back as true.
        parcel.writeInt(!this.checked ? 0 : 1);
    }

    public BooleanSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
