/*
 * Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder, wrapping a real one.
 * params holds the alert parameters its callers set as fields (DialogParams: the custom title view,
 * the message, the neutral button and whether the dialog can be cancelled), handed to the real
 * builder in create; view, positiveButton and negativeButton are setView and the button setters
 * under the names other callers use; shapeDrawable is the
 * builder's own background, whose shape callers change in place before create; create gives the
 * PopupWindowHost stand-in around the real dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeView {
    public final MaterialAlertDialogBuilder builder;
    public final Params params;
    public final MaterialShapeDrawable shapeDrawable;

    public ShapeView(Context context) {
        builder = new MaterialAlertDialogBuilder(context);
        params = new Params(builder.getContext());
        shapeDrawable = builder.getBackground() instanceof MaterialShapeDrawable ? (MaterialShapeDrawable) builder.getBackground() : null;
    }

    public static final class Params extends DialogParams {
        Params(Context context) {
            super(context);
        }
    }

    public final ShapeView setView(View view) {
        builder.setView(view);
        return this;
    }

    public final ShapeView view(View view) {
        return setView(view);
    }

    public final ShapeView positiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    public final ShapeView negativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }

    public final ShapeView setMessage(int messageId) {
        builder.setMessage(messageId);
        return this;
    }

    public final ShapeView setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public final ShapeView setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    public final ShapeView setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(textId, listener);
        return this;
    }

    public final PopupWindowHost create() {
        View title = params.customTitleView != null ? params.customTitleView : params.customTitle;
        if (title != null) {
            builder.setCustomTitle(title);
        }
        if (params.message != null) {
            builder.setMessage(params.message);
        }
        if (params.neutralButtonText != null) {
            builder.setNeutralButton(params.neutralButtonText, params.neutralButtonListener);
        }
        builder.setCancelable(params.cancelable);
        return new PopupWindowHost(builder.create());
    }
}
