/*
 * Stand-in for Material's MaterialCardView (com.google.android.material.card) as the recovered
 * code extends it: getShapeAppearanceModel answers with the ShapeAppearance stand-in.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

public class LogScrollContainer extends MaterialCardView {
    public LogScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ShapeAppearance getShapeAppearanceModel() {
        return ShapeAppearance.of(super.getShapeAppearanceModel());
    }
}
