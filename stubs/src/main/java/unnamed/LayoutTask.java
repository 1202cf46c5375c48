/*
 * Stand-in for Material's TextInputLayout (com.google.android.material.textfield) as the recovered
 * code extends it: getShapeAppearanceModel answers with the ShapeAppearance stand-in.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class LayoutTask extends TextInputLayout {
    public LayoutTask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ShapeAppearance getShapeAppearanceModel() {
        return ShapeAppearance.of(super.getShapeAppearanceModel());
    }
}
