/*
 * The OK button of a page's prompt dialog: the JavaScript prompt gets the text typed in the
 * dialog's input field.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptButtonListener implements DialogInterface.OnClickListener {
    public final JsPromptResult result;
    public final InputViews layout;
    public final byte kind;

    public PromptButtonListener(JsPromptResult result, InputViews layout, byte kind) {
        this.result = result;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.result.confirm(String.valueOf(this.layout.editText.getText()));
    }
}
