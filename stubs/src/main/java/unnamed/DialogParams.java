/*
 * Stand-in for androidx.appcompat.app.AlertController.AlertParams (restricted to the library) as
 * ShapeView's callers set it: the context, the custom title view, the message, whether the dialog
 * can be cancelled, and the neutral button's text and listener; ShapeView.create hands them to
 * the real MaterialAlertDialogBuilder.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
    public final Context context;
    public View customTitleView;
    public View customTitle;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
