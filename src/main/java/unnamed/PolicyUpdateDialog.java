/*
 * Shows a non-cancelable policy update dialog and reads the policy version from a text asset.
 * readStoredVersion parses the first line of that text and falls back to 1. showPolicyDialog
 * builds a message in which the policy title is a clickable span, then attaches disagree and agree
 * listeners that receive this object; the agree listener also receives the version.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.MainActivity;

import java.util.concurrent.ExecutorService;

public final class PolicyUpdateDialog {
    public final ConnectionState policyRepo;
    public final MainActivity activity;
    public final ExecutorService executor;
    public boolean dialogShowing;
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    public final Handler mainHandler;
    public boolean shown;

    static {
        java.lang.String s = NativeStrings.getString(-4516625284153737654L);
        java.lang.String s2 = NativeStrings.getString(6688199908655862065L);
    }

    // Returns the number parsed from the first line of the read text, or 1 when it is absent or unreadable.
    public final int readStoredVersion() {
        try {
            String content = NativeStrings.readAssetText(activity, NativeStrings.getString(247566133883328853L));
            if (!content.isEmpty()) {
                // Keeps only the text before the first newline (character code 10), so any later
                // lines are ignored.
                int endIndex = content.indexOf(10);
                if (endIndex >= 0) {
                    content = content.substring(0, endIndex);
                }
                if (content.startsWith(NativeStrings.getString(-2238050605508073337L))) {
                    // replaceAll treats its first argument as a regular expression and removes
                    // every match; if nothing remains, the method falls through to the default of
                    // 1.
                    String version = content.replaceAll(NativeStrings.getString(7012543306879838857L), "");
                    if (!version.isEmpty()) {
                        return CommonUtils.parseVersion(version, 0);
                    }
                }
            }
        } catch (java.lang.Exception ex) {
            // Any exception while reading or parsing is logged and also yields the default of 1.
            Logger2.error(NativeStrings.getString(-7644469295828101972L), NativeStrings.getString(7434354008194642041L), ex);
        }
        return 1;
    }

    public final void showPolicyDialog(int version) {
        // A finishing or destroyed activity gets no dialog, and dialogShowing stays unchanged.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.dialogShowing = true;
            Object[] args = new Object[1];
            String title = activity.getString(R.string.guide_policy_title);
            args[0] = title;
            String fullMsg = activity.getString(R.string.policy_update_msg, args);
            SpannableString spannable = new SpannableString(fullMsg);
            int pos = fullMsg.indexOf(title);
            if (pos != -1) {
                PolicyLinkSpan span = new PolicyLinkSpan(this);
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The span covers exactly the first occurrence of
                // the title and is skipped when the formatted text does not contain it.
                spannable.setSpan(span, pos, title.length() + pos, 33);
            }
            LinearLayout row = SurfingUtils.createCopyableRow(activity, activity.getString(R.string.policy_update_title), activity.getString(R.string.policy_update_desc), spannable, null);
            ShapeView dialog = SurfingUtils.createMaterialShape(activity).setView(row);
            dialog.params.cancelable = false;
            SurfingUtils.showDialogWidth(activity,
                    dialog.setNegativeButton(R.string.policy_btn_disagree, new PolicyDisagreeListener(this, (byte) 3))
                    .setPositiveButton(R.string.policy_btn_agree, new PolicyAgreeListener((byte) 1, version, this)).create());
        }
    }

    public PolicyUpdateDialog(final MainActivity activity, final ConnectionState policyRepo, final ExecutorService executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.shown = false;
        this.dialogShowing = false;
        this.activity = activity;
        this.policyRepo = policyRepo;
        this.executor = executor;
    }

}
