/*
 * The policy title inside the policy-update message: a tap shows the policy text, the asset the
 * dialog reads its version from.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.style.ClickableSpan;
import android.view.View;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

public final class PolicyLinkSpan extends ClickableSpan {
    public final PolicyUpdateDialog dialog;

    public PolicyLinkSpan(PolicyUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        String text = NativeStrings.readAssetText(dialog.activity, NativeStrings.getString(247566133883328853L));
        new AlertDialog.Builder(dialog.activity)
                .setTitle(R.string.guide_policy_title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
