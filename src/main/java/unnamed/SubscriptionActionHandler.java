/*
 * The action byte fixed at construction picks what accept does with the captured subscription.
 * Action 0 hands it to presenter.edit. Action 1 flips autoUpdate and refreshes the presenter. Any
 * other byte removes it, either directly or after a confirmation dialog. Both toggling and
 * removing are refused with a toast when autoUpdate is false and at most one item in
 * presenter.items passes the NonEmptyFilter check.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.lanvadex.R;
import com.github.lanvadex.data.SubscriptionItem;

import java.util.function.BiConsumer;

public final class SubscriptionActionHandler implements BiConsumer {
   public final byte action;
   public final SubscriptionListState presenter;
   public final SubscriptionItem subscription;

   public SubscriptionActionHandler(SubscriptionListState presenter, SubscriptionItem subscription, byte action) {
      this.action = action;
      this.presenter = presenter;
      this.subscription = subscription;
   }

   @Override
   public final void accept(Object item, Object view) {
      byte action = this.action;
      SubscriptionItem subscription = this.subscription;
      SubscriptionListState presenter = this.presenter;
      switch(action) {
      case 0:
         com.github.lanvadex.nativeutil.NativeStrings.getString(3077750751895643257L);
         com.github.lanvadex.nativeutil.NativeStrings.getString(1546305548193985711L);
         String name = subscription.name;
         int logLevel = Logger2.logLevel;
         presenter.edit(subscription);
         return;
      case 1:
         // Example: autoUpdate false and a filter count of 1 shows the toast and leaves the
         // subscription unchanged; autoUpdate true always reaches the toggle.
         if (!subscription.autoUpdate && presenter.items.stream().filter(new NonEmptyFilter((byte)21)).count() <= 1L) {
            ToastUtils.show(presenter.context, R.string.sub_disable_all_error);
         } else {
            // XOR with true flips the flag in place before refresh.
            subscription.autoUpdate ^= true;
            com.github.lanvadex.nativeutil.NativeStrings.getString(5033203757245001436L);
            com.github.lanvadex.nativeutil.NativeStrings.getString(9116588547440546981L);
            com.github.lanvadex.nativeutil.NativeStrings.getString(-3312175070551465856L);
            com.github.lanvadex.nativeutil.NativeStrings.getString(subscription.autoUpdate ? -2861238914303467088L : -3837723195616599869L);
            int level = Logger2.logLevel;
            presenter.notifyChanged();
         }
         return;
      default:
         Context context = presenter.context;
         if (!subscription.autoUpdate && presenter.items.stream().filter(new NonEmptyFilter((byte)20)).count() <= 1L) {
            ToastUtils.show(context, R.string.sub_disable_all_error1);
         } else if (subscription.autoUpdate) {
            presenter.remove(subscription);
         } else {
            ShapeView builder = SurfingUtils.dialogBuilder(context);
            LinearLayout title = SurfingUtils.titleView(context, context.getString(R.string.delete_subscription), null, false);
            builder.params.customTitle = title;
            builder.setMessage(R.string.sub_delete_confirm);
            SurfingUtils.showDialog(context, builder.setPositiveButton(R.string.done, new DialogButtonAnswer(presenter, subscription, (byte)3)).setNegativeButton(R.string.cancel, null).create());
         }

         return;
      }
   }
}
