/*
 * Carries a view's checked flag through saved instance state, writing it after the superclass
 * state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {
    public boolean checked;

    public CheckedSavedState(Parcelable superState) {
        super(superState);
    }

    public CheckedSavedState(Parcel in) {
        super(in);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Stored as a single byte, 1 for true and 0 for false, so a reader must read exactly one
        // byte at this position.
        out.writeByte((byte) (checked ? 1 : 0));
    }

    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new ParcelCreator((byte) 2);
}
