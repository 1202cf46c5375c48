/*
 * The settings page's answer from the subscription picker (page 20, OptionDispatcher kind 12),
 * as the picker launcher's result callback (kind 1). An accepted result carries the picked
 * subscriptions, encoded as SubscriptionListState stores them, or a single subscription address,
 * under the same extras the page sent; they replace the view model's and the config is checked
 * again.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

public final class AssetHandler implements ActivityResultCallback {
    public final ClashSettingsFragment fragment;
    public final ExtraActivity activity;
    public final byte kind;

    public AssetHandler(ClashSettingsFragment fragment, ExtraActivity activity, byte kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK; a cancelled picker changes nothing.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent data = activityResult.getData();
        if (data != null) {
            SettingsSnapshot snapshot = fragment.viewModel;
            String encoded = data.getStringExtra(NativeStrings.getString(3282713304979267644L));
            if (encoded != null) {
                snapshot.subscriptions = SubscriptionListState.parse(encoded);
            } else if (data.hasExtra(NativeStrings.getString(-6310092420563726644L))) {
                snapshot.subscriptionUrl = data.getStringExtra(NativeStrings.getString(-6310092420563726644L));
            }
        }
        fragment.startBackgroundTask();
    }
}
