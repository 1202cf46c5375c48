/*
 * Transition hook for a wrapped view: show makes the view visible, and restoreVisibility puts back
 * the stored visibility unless suppress has been called.
 */
package unnamed;

import android.view.View;

public final class VisibilityToggleListener extends TransitionHook {
   public final ViewWrapper viewHolder;
   public final byte visibility;
   public boolean suppressed;

   public VisibilityToggleListener(ViewWrapper viewHolder, int visibility) {
      this.viewHolder = viewHolder;
      // Narrowed to a byte; the standard View visibility values 0, 4 and 8 all fit.
      this.visibility = (byte)visibility;
      this.suppressed = false;
   }

   @Override
   public final void suppress() {
      this.suppressed = true;
   }

   @Override
   public final void show() {
      this.viewHolder.view.setVisibility(View.VISIBLE);
   }

   @Override
   public final void restoreVisibility() {
      // suppressed is never reset, so after suppress this instance never restores visibility
      // again.
      if (!this.suppressed) {
         this.viewHolder.view.setVisibility(this.visibility);
      }
   }
}
