/*
 * Insets listener that keeps a view's bottom padding clear of a system inset. It keeps the left,
 * top and right padding and returns the insets unchanged.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetPaddingListener implements OnApplyWindowInsetsListener {
   public final byte paddingDp;
   public final View target;
   public final int basePaddingBottom;

   public InsetPaddingListener(View target, int paddingDp, int basePaddingBottom) {
      super();
      // The gap is stored as a byte, so only values from -128 to 127 dp survive unchanged.
      this.paddingDp = (byte)paddingDp;
      this.target = target;
      this.basePaddingBottom = basePaddingBottom;
   }

   // Bottom padding is the larger of the base padding and the inset, plus a fixed dp gap.
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      int bottomInset = insets.getInsets(519).bottom;
      float gapDp = (float)this.paddingDp;
      View target = this.target;
      // Unit 1 is dp. Example: base 16 px, inset 48 px and a gap of 8 dp at density 2 give max(16,
      // 48) + 16 = 64 px.
      target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), Math.max(this.basePaddingBottom, bottomInset) + (int)TypedValue.applyDimension(1, gapDp, target.getResources().getDisplayMetrics()));
      return insets;
   }
}
