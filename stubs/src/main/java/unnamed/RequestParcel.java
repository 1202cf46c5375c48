/*
 * Stand-in for a Play services request object that is android.os.Parcelable (Play services are
 * not in the build).
 */
package unnamed;

import android.os.Parcelable;

public interface RequestParcel extends Parcelable {
}
