/*
 * Checks, off the UI thread, whether the policy text shipped with the app is newer than the one
 * the user agreed to, and if so shows the policy-update prompt. Kind 1 is the first check of the
 * process and marks the policy as loaded on the view model; kind 0 a check once it was loaded.
 * With no prompt to show, the dialog is marked done.
 */
package unnamed;

import android.content.SharedPreferences;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class PolicyTask implements Runnable {
    public final PolicyUpdateDialog dialog;
    public final byte kind;

    public PolicyTask(PolicyUpdateDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PolicyUpdateDialog d = this.dialog;
        int version = d.readStoredVersion();
        SharedPreferences prefs = PrefsProvider.getPrefs(d.activity, NativeStrings.getString(-4516625284153737654L));
        int agreed = prefs.getInt(NativeStrings.getString(6688199908655862065L), 0);
        if (kind == 1) {
            d.policyRepo.policyLoaded = true;
        }
        if (version > agreed) {
            d.mainHandler.post(() -> d.showPolicyDialog(version));
        } else {
            d.shown = true;
            d.dialogShowing = false;
        }
    }
}
