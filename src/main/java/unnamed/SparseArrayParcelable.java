/*
 * Parcelable wrapper around a sparse array of parcelable values, serialised as a header-framed
 * block with a single field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseArrayParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<SparseArrayParcelable> CREATOR = new SparseArrayCreator((byte) 1);
    public final SparseArray items;

    public SparseArrayParcelable(SparseArray sparseArray) {
        // Copies the input so later changes by the caller do not affect what gets written, and a
        // null input becomes an empty array.
        this.items = sparseArray != null ? sparseArray.clone() : new SparseArray<>(0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        SparseArray clone = this.items.clone();
        if (clone != null) {
            // Field 1 holds the count followed by key and value pairs. A null value is written as
            // an int 0 in place of a sized parcelable.
            int fieldStart = ParcelWriter.beginHeader(parcel, 1);
            int size = clone.size();
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                parcel.writeInt(clone.keyAt(i2));
                Parcelable parcelable = (Parcelable) clone.valueAt(i2);
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    ParcelWriter.writeParcelableWithSize(parcel, parcelable, 0);
                }
            }
            // Headers are closed innermost first, in the reverse of the order they were opened.
            ParcelWriter.endHeader(parcel, fieldStart);
        }
        ParcelWriter.endHeader(parcel, headerStart);
    }
}
