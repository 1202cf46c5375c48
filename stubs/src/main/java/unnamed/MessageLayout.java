/*
 * Stand-in for com.google.android.material.textfield.TextInputLayout, the outlined input field of
 * the app's dialogs: every call its callers make is the real class's own, except the box-shape
 * members SurfingUtils.createTextInput uses (the real class's private areCornerRadiiRtl,
 * boxBackground, shapeAppearanceModel and applyBoxAttributes), which hand on to its public shape
 * appearance model, and animationTarget, the hint animation's target (its private
 * collapsingTextHelper).
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class MessageLayout extends TextInputLayout {
    public final HintExpansion animationTarget = new HintExpansion(this);
    private boolean rtl;
    private ShapeModel pendingShape;

    public MessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isRtl() {
        return rtl;
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    public BoxShape getShapeState() {
        return new BoxShape(this);
    }

    public ShapeModel getShapeAppearance() {
        return pendingShape != null ? pendingShape : new ShapeModel(getShapeAppearanceModel());
    }

    public void setShapeAppearance(ShapeModel shape) {
        pendingShape = shape;
    }

    public void applyBoxShape() {
        if (pendingShape != null) {
            setShapeAppearanceModel(pendingShape.toModel());
        }
    }
}
