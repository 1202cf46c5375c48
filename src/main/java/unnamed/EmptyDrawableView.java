/*
 * Placeholder source that supplies no drawable and throws UnsupportedOperationException whenever a
 * view is requested.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class EmptyDrawableView implements DrawableViewSource {
   @Override
   public final Drawable getDrawable() {
      return null;
   }

   @Override
   public final View getView() {
      throw new UnsupportedOperationException();
   }
}
