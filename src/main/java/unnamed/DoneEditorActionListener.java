/*
 * Routes the keyboard's done action of a text field to a button (kind 1: the done button of the
 * connection filter sheet), as if the button were clicked. Other editor actions are left to the
 * field.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DoneEditorActionListener implements TextView.OnEditorActionListener {
    public final View button;
    public final byte kind;

    public DoneEditorActionListener(View button, byte kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        button.performClick();
        return true;
    }
}
