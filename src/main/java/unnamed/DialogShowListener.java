/*
 * Wires the OK button of the settings page's number dialog (ClashSettingsFragment
 * .showInputDialog) once the dialog is shown, so a bad entry keeps the dialog open. The entry
 * must be a whole number from 1 to limit (no upper bound when limit is 0 or less); a bad entry
 * puts an error on the field. A good one goes to the callback with the input field, the dialog
 * closes and the success message is shown when there is one.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.github.lanvadex.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final long limit;
    public final PopupWindowHost dialog;
    public final ActionHandler callback;
    public final ClashSettingsFragment fragment;
    public final InputViews inputViews;
    public final EditText editText;
    public final String successMessage;

    public DialogShowListener(long limit, PopupWindowHost dialog, ActionHandler callback, ClashSettingsFragment fragment,
            InputViews inputViews, EditText editText, String successMessage) {
        this.limit = limit;
        this.dialog = dialog;
        this.callback = callback;
        this.fragment = fragment;
        this.inputViews = inputViews;
        this.editText = editText;
        this.successMessage = successMessage;
    }

    @Override
    public void onShow(DialogInterface shown) {
        Button ok = dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (ok == null) {
            return;
        }
        ok.setOnClickListener(view -> {
            String text = String.valueOf(editText.getText()).trim();
            long value;
            try {
                value = Long.parseLong(text);
            } catch (NumberFormatException e) {
                value = -1;
            }
            if (value < 1 || (limit > 0 && value > limit)) {
                SurfingUtils.setFieldError(inputViews.inputLayout, fragment.activity.getString(R.string.error_latency_threshold_invalid));
                return;
            }
            SurfingUtils.setFieldError(inputViews.inputLayout, null);
            callback.accept(String.valueOf(value), editText);
            dialog.dismiss();
            if (successMessage != null && !successMessage.isEmpty()) {
                ToastUtils.show(fragment.activity, successMessage);
            }
        });
    }
}
