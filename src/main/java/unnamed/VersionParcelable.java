/*
 * Immutable parcelable carrying a version code, two booleans and three ints; writeToParcel emits
 * each value under a fixed numeric field id from 1 to 5, framed by a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionParcelable extends SafeParcelableBase {
   public static final Parcelable.Creator<VersionParcelable> CREATOR = new SafeParcelCreator((byte)7);
   public final int versionCode;
   public final boolean enabled;
   public final boolean visible;
   public final int level;
   public final int flags;

   public VersionParcelable(int versionCode, boolean enabled, boolean visible, int level, int flags) {
      this.versionCode = versionCode;
      this.enabled = enabled;
      this.visible = visible;
      this.level = level;
      this.flags = flags;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Every field must be written between beginHeader and finishHeader, which closes the block
      // started at headerStart; the field ids must stay stable for the reading side.
      int headerStart = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeInt(parcel, 1, this.versionCode);
      ParcelWriter.writeBoolean(parcel, 2, this.enabled);
      ParcelWriter.writeBoolean(parcel, 3, this.visible);
      ParcelWriter.writeInt(parcel, 4, this.level);
      ParcelWriter.writeInt(parcel, 5, this.flags);
      ParcelWriter.finishHeader(parcel, headerStart);
   }
}
