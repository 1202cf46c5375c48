/*
 * Stand-in for Material's MaterialButton (com.google.android.material.button) as the recovered
 * code extends it: getShapeAppearanceModel answers with the ShapeAppearance stand-in, and
 * getInsetLeft and getInsetRight, which this Material version has no getter for, answer the
 * button's android:insetLeft and android:insetRight as MaterialButton reads them from its style.
 * DEFAULT_STATE is the checkable state set, and pendingLayoutParams and measuredSize are the
 * layout params set aside for the next pass and the width last measured (MIN_VALUE when unknown).
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public class SurfaceRenderer extends MaterialButton {
    public static final int[] DEFAULT_STATE = {android.R.attr.state_checkable};
    public LinearLayout.LayoutParams pendingLayoutParams;
    public float measuredSize = -2.1474836E9f;
    private final int insetLeft;
    private final int insetRight;

    public SurfaceRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes in ascending id order, as obtainStyledAttributes wants them.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.insetLeft, android.R.attr.insetRight},
                com.google.android.material.R.attr.materialButtonStyle,
                com.google.android.material.R.style.Widget_MaterialComponents_Button);
        insetLeft = a.getDimensionPixelOffset(0, 0);
        insetRight = a.getDimensionPixelOffset(1, 0);
        a.recycle();
    }

    @Override
    public ShapeAppearance getShapeAppearanceModel() {
        return ShapeAppearance.of(super.getShapeAppearanceModel());
    }

    public int getInsetLeft() {
        return insetLeft;
    }

    public int getInsetRight() {
        return insetRight;
    }
}
