/*
 * Watches the text fields of one input layout (SurfingUtils.watchTextFields): once the user edits
 * any of them, the error shown on the layout is cleared.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextWatcherAdapter implements TextWatcher {
    public final MessageLayout inputLayout;
    public final int kind;

    public TextWatcherAdapter(MessageLayout inputLayout, int kind) {
        this.inputLayout = inputLayout;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        this.inputLayout.setError(null);
    }

    @Override
    public final void afterTextChanged(Editable text) {
    }
}
