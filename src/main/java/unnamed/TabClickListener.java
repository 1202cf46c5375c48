/*
 * Click handler for three tabs, each paired with an indicator view. It works out which tab was
 * clicked and always asks selectTab to update all six views. Haptic feedback and saving the new
 * index happen only when the clicked tab's indicator was not already visible.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.ui.ExtraActivity;

public final class TabClickListener implements View.OnClickListener {
   public final TextView firstTab;
   public final View firstIndicator;
   public final TextView secondTab;
   public final View secondIndicator;
   public final TextView thirdTab;
   public final View thirdIndicator;
   public final ExtraActivity activity;
   public final WrapperAdapter holder;

   public TabClickListener(TextView firstTab, View firstIndicator, TextView secondTab, View secondIndicator, TextView thirdTab, View thirdIndicator, ExtraActivity activity, WrapperAdapter holder) {
      this.firstTab = firstTab;
      this.firstIndicator = firstIndicator;
      this.secondTab = secondTab;
      this.secondIndicator = secondIndicator;
      this.thirdTab = thirdTab;
      this.thirdIndicator = thirdIndicator;
      this.activity = activity;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      TextView firstTab = this.firstTab;
      View firstIndicator = this.firstIndicator;
      TextView secondTab = this.secondTab;
      View secondIndicator = this.secondIndicator;
      TextView thirdTab = this.thirdTab;
      View thirdIndicator = this.thirdIndicator;
      int index = 1;
      int changed;
      // A tab counts as a change only when its indicator is not VISIBLE (0); clicking a view that
      // is none of the three tabs never counts.
      if (view == firstTab && firstIndicator.getVisibility() != 0 || view == secondTab && secondIndicator.getVisibility() != 0
            || view == thirdTab && thirdIndicator.getVisibility() != 0) {
         changed = 1;
      } else {
         changed = 0;
      }

      if (changed != 0) {
         view.performHapticFeedback(4);
      }

      // The index starts at 1 for the second tab; the third tab gives 2, and any other view,
      // including the first tab, gives 0.
      if (view != secondTab) {
         index = view == thirdTab ? 2 : 0;
      }

      LayerProvider.selectTab(this.activity, firstTab, secondTab, thirdTab, firstIndicator, secondIndicator, thirdIndicator, index);
      // The chosen index is written to the controller's state as a byte, and only on a change.
      if (changed != 0) {
         NetworkActivityController controller = (NetworkActivityController)this.holder.target;
         controller.viewModel.selectedTab = (byte)index;
      }
   }
}
