/*
 * Parcelable record of a versioned header, two flags, a count and two id arrays, written as
 * numbered fields inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new SafeParcelCreator((byte) 22);
    public final VersionParcelable header;
    public final boolean enabled;
    public final boolean visible;
    public final int[] ids;
    public final int count;
    public final int[] extraIds;

    public ParcelableData(VersionParcelable header, boolean enabled, boolean visible, int[] ids, int count, int[] extraIds) {
        this.header = header;
        this.enabled = enabled;
        this.visible = visible;
        this.ids = ids;
        this.count = count;
        this.extraIds = extraIds;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns a position that finishHeader needs to close the block, so every
        // field must be written between those two calls.
        int t = ParcelWriter.beginHeader(dest, 20293);
        // Field ids 1 to 6 follow the declaration order of the fields.
        ParcelWriter.writeParcelable(dest, 1, this.header, flags);
        ParcelWriter.writeBoolean(dest, 2, this.enabled);
        ParcelWriter.writeBoolean(dest, 3, this.visible);
        ParcelWriter.writeIntArray(dest, 4, this.ids);
        ParcelWriter.writeInt(dest, 5, this.count);
        ParcelWriter.writeIntArray(dest, 6, this.extraIds);
        ParcelWriter.finishHeader(dest, t);
    }

}
