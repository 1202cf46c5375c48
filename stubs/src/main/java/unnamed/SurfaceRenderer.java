/*
 * Stand-in for Material's MaterialButton (com.google.android.material.button) as the recovered
 * code extends it: getShapeAppearanceModel answers with the ShapeAppearance stand-in, and
 * getInsetLeft and getInsetRight, which this Material version has no getter for, answer the
 * button's android:insetLeft and android:insetRight as MaterialButton reads them from its style.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class SurfaceRenderer extends MaterialButton {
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
