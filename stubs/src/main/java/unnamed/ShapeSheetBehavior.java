/*
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior with its private shape
 * drawable (materialShapeDrawable) under the name j that the corner animation's listener reads
 * (TypedAnimatorListener, kind 0): null until a caller gives the sheet one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public MaterialShapeDrawable j;

    public ShapeSheetBehavior() {
    }

    public ShapeSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
