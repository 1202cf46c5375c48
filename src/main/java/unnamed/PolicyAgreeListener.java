/*
 * The policy prompt's agree button (kind 1): the shown version is kept as the one agreed to, so
 * the prompt doesn't come back until a newer policy ships.
 */
package unnamed;

import android.content.DialogInterface;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class PolicyAgreeListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final int version;
    public final PolicyUpdateDialog dialog;

    public PolicyAgreeListener(byte kind, int version, PolicyUpdateDialog dialog) {
        this.kind = kind;
        this.version = version;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PrefsProvider.getPrefs(dialog.activity, NativeStrings.getString(-4516625284153737654L)).edit()
                .putInt(NativeStrings.getString(6688199908655862065L), version).apply();
        dialog.shown = true;
        dialog.dialogShowing = false;
        dialogInterface.dismiss();
    }
}
