/*
 * The policy prompt's disagree button (kind 3): the app can't be used without agreeing, so the
 * activity closes; the prompt comes back on the next start.
 */
package unnamed;

import android.content.DialogInterface;

public final class PolicyDisagreeListener implements DialogInterface.OnClickListener {
    public final PolicyUpdateDialog dialog;
    public final byte kind;

    public PolicyDisagreeListener(PolicyUpdateDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.dialogShowing = false;
        dialogInterface.dismiss();
        dialog.activity.finish();
    }
}
