/*
 * Stand-in for Material's ClearTextEndIconDelegate (package-private in
 * com.google.android.material.textfield), the target of ClickHandler's kind 3: the field whose text
 * the end icon clears, and the refresh of the icon's state after a click, which goes to the real
 * TextInputLayout.
 */
package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextIconDelegate {
    public final TextInputLayout textInputLayout;
    public EditText editText;

    public ClearTextIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public void refreshState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
