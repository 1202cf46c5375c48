/*
 * Parcelable value holding a DRM scheme's UUID, MIME type, license string and init bytes, compared
 * field by field. The public constructor requires a UUID and a license string and stores the
 * license through Base64Util.encode. The Parcel constructor stores the string it reads unchanged.
 * writeToParcel and the Parcel constructor must use the same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeData implements Parcelable {

  public final UUID uuid;

  public final String mimeType;

  public final String licenseData;

  public final byte[] initData;

  /**
   * Lazily computed hash. A value of 0 means it has not been computed yet, so a hash that really
   * is 0 is recomputed on every call.
   */
  public int hashCache;

  public DrmSchemeData(
      UUID uuid, String mimeType, String licenseData, byte[] initData) {
    Objects.requireNonNull(uuid);
    this.uuid = uuid;
    this.mimeType = mimeType;
    Objects.requireNonNull(licenseData);
    this.licenseData = Base64Util.encode(licenseData);
    this.initData = initData;
  }

  public DrmSchemeData(Parcel in) {
    // Reads the UUID as the most significant bits first, then the least, matching the order in
    // writeToParcel.
    this.uuid = new UUID(in.readLong(), in.readLong());
    this.mimeType = in.readString();
    String readLicenseData = in.readString();
    String deviceInfo = MediaUtil.deviceInfo;
    this.licenseData = readLicenseData;
    this.initData = in.createByteArray();
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof DrmSchemeData)) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    DrmSchemeData other = (DrmSchemeData) obj;
    return Objects.equals(mimeType, other.mimeType)
        && Objects.equals(licenseData, other.licenseData)
        && Objects.equals(uuid, other.uuid)
        && Arrays.equals(initData, other.initData);
  }

  @Override
  public int hashCode() {
    if (hashCache == 0) {
      int result = uuid.hashCode() * 31;
      result = ParseAndStringUtils.hashCombine(
          (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31, 31, licenseData);
      hashCache = Arrays.hashCode(initData) + result;
    }
    return hashCache;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(uuid.getMostSignificantBits());
    dest.writeLong(uuid.getLeastSignificantBits());
    dest.writeString(mimeType);
    dest.writeString(licenseData);
    dest.writeByteArray(initData);
  }

  public static final Parcelable.Creator<DrmSchemeData> CREATOR = new ParcelCreator((byte) 9);
}
