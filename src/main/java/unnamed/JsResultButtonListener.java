/*
 * A button of a page's alert or confirm dialog: kind 1 (the confirm's cancel button) cancels the
 * JavaScript result, any other kind (alert OK, confirm OK) confirms it.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultButtonListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final byte kind;

    public JsResultButtonListener(JsResult result, byte kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 1) {
            this.result.cancel();
        } else {
            this.result.confirm();
        }
    }
}
