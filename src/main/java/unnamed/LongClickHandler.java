/*
 * A long-click listener whose kind byte decides how target is read. Kind 0 forwards to a
 * LongPressCallback. Kind 1 flips a stored boolean in the preferences of a StatusPresenter's
 * activity. Any other kind runs a SubscriptionItemModel's optional action.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class LongClickHandler implements View.OnLongClickListener {
    public final byte kind;
    public final Object target;

    public LongClickHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        byte kind = this.kind;
        boolean handled = false;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The callback's boolean is returned as is, and it decides whether the long click
                // is consumed.
                return ((java.util.function.BooleanSupplier) target).getAsBoolean();
            case 1:
                StatusPresenter self = (StatusPresenter) target;
                SharedPreferences preferences = PrefsProvider.getPreferences(self.activity, NativeStrings.getString(-1107322612806977824L));
                SharedPreferences.Editor editor = preferences.edit();
                // Writes the opposite of the boolean read from preferences, which is false when
                // missing, using apply so the save happens asynchronously. This branch always
                // consumes the click.
                editor.putBoolean(NativeStrings.getString(8286105338402144421L), !preferences.getBoolean(NativeStrings.getString(1985855160258619423L), false)).apply();
                return true;
            default:
                SubscriptionItemModel item = (SubscriptionItemModel) target;
                SubscriptionActionHandler action = item.longClickAction;
                // With no action set, this returns false, so the view's default long-click
                // handling continues.
                if (action != null) {
                    action.accept(item, view);
                    handled = true;
                }
                return handled;
        }
    }
}
