/*
 * The views of an input dialog body as SurfingUtils builds them: the root that goes into the
 * dialog, the first input field and its text, and the second field and its text (null for a
 * one-field body).
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class InputViews {
    public final View root;
    public final MessageLayout inputLayout;
    public final EditText editText;
    /** The first field's text under the name the web panel's prompt reads it by. */
    public final EditText input;
    public final MessageLayout secondLayout;
    public final EditText secondEditText;

    public InputViews(View root, MessageLayout inputLayout, EditText editText, MessageLayout secondLayout, EditText secondEditText) {
        this.root = root;
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.input = editText;
        this.secondLayout = secondLayout;
        this.secondEditText = secondEditText;
    }
}
