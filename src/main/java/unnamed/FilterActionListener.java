/*
 * Clicks in the connection filter sheet, chosen by kind. Kind 2 (a click on the sheet's body)
 * takes the focus and the keyboard away from the keyword field. Kind 3 (the done button) stores
 * the typed keywords: it normalizes them, saves them in the preferences under the key setup reads
 * them from, applies them to the list, the tab counts and the filter button, hides the keyboard
 * and dismisses the sheet.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.google.android.material.textfield.TextInputEditText;

public final class FilterActionListener implements View.OnClickListener {
    public final NetworkActivityController owner;
    public final TextInputEditText editText;
    /** The sheet's root view for kind 2, null for kind 3. */
    public final View layout;
    /** The sheet for kind 3, null for kind 2. */
    public final Dialog sheet;
    public final byte kind;

    public FilterActionListener(NetworkActivityController owner, View layout, TextInputEditText editText, byte kind) {
        this.owner = owner;
        this.layout = layout;
        this.editText = editText;
        this.sheet = null;
        this.kind = kind;
    }

    public FilterActionListener(NetworkActivityController owner, TextInputEditText editText, Dialog sheet, byte kind) {
        this.owner = owner;
        this.layout = null;
        this.editText = editText;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            owner.hideKeyboard(editText);
            return;
        }
        String raw = editText != null && editText.getText() != null ? editText.getText().toString() : "";
        String normalized = NetworkActivityController.normalizeKeywords(raw);
        owner.query = normalized;
        owner.filterKeywords = NetworkActivityController.splitKeywords(normalized);
        if (owner.prefs != null) {
            owner.prefs.edit().putString(NativeStrings.getString(-145111185318461913L), normalized).apply();
        }
        owner.updateFilterButton();
        owner.refreshList(true);
        owner.updateTabCounts();
        owner.hideKeyboard(editText);
        sheet.dismiss();
    }
}
