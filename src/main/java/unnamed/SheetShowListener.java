/*
 * Runs when the connection filter sheet (kind 1) is shown: the focus goes to the sheet's focus
 * sink, so the keyword field does not take it and raise the keyboard by itself. Without a sink
 * the field only loses its focus.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final NetworkActivityController owner;
    public final TextInputEditText editText;
    public final View focusSink;
    public final Dialog sheet;
    public final byte kind;

    public SheetShowListener(NetworkActivityController owner, TextInputEditText editText, View focusSink, Dialog sheet, byte kind) {
        this.owner = owner;
        this.editText = editText;
        this.focusSink = focusSink;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (focusSink != null) {
            focusSink.requestFocus();
        } else if (editText != null) {
            editText.clearFocus();
        }
    }
}
