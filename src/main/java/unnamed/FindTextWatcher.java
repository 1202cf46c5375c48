/*
 * Runs the editor search again after each change of the find field's text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class FindTextWatcher implements TextWatcher {
    public final ConfigEditorController controller;
    public final byte kind;

    public FindTextWatcher(ConfigEditorController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        this.controller.updateSearch();
    }
}
