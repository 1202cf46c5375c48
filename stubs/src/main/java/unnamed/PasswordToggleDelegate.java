/*
 * Stand-in for Material's PasswordToggleEndIconDelegate (package-private in
 * com.google.android.material.textfield), the target of ClickHandler's kind 9: the field whose
 * masking the end icon toggles, and the refresh of the icon's state after a click, which goes to
 * the real TextInputLayout.
 */
package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleDelegate {
    public final TextInputLayout textInputLayout;
    public EditText textView;

    public PasswordToggleDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.textView = textInputLayout.getEditText();
    }

    public void refreshState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
