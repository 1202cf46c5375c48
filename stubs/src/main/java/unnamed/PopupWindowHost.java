/*
 * Stand-in for androidx.appcompat.app.AlertDialog, the dialog ShapeView.create builds: each call
 * goes to the real dialog it wraps.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public final class PopupWindowHost {
    public final AlertDialog dialog;

    public PopupWindowHost(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void setOnShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public final void show() {
        dialog.show();
    }

    public final void dismiss() {
        dialog.dismiss();
    }

    public final Window getWindow() {
        return dialog.getWindow();
    }

    public final Context getContext() {
        return dialog.getContext();
    }

    public final boolean onTouchEvent(MotionEvent event) {
        return dialog.onTouchEvent(event);
    }
}
