/*
 * Stand-in for Material's EndCompoundLayout (internal to TextInputLayout): iconButton is the end
 * icon's button.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconHolder {
    public final CheckableImageButton iconButton;

    public EndIconHolder(CheckableImageButton iconButton) {
        this.iconButton = iconButton;
    }
}
