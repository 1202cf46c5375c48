package unnamed;

import android.graphics.Color;

import com.github.lanvadex.R;

import java.io.File;
import java.util.function.Consumer;

/**
 * Receives a verification result on the update page. A good APK turns the bottom button into a
 * primary install button; kind 0 (a tap on the button) then installs it at once. A bad APK is
 * deleted, and the button goes back to upgrade when a newer version is shown, or to the
 * secondary community button when it is not.
 */
public final class VerifyResultConsumer implements Consumer<Boolean> {
    public final UpdatePageController host;
    public final boolean show;
    public final byte kind;

    public VerifyResultConsumer(UpdatePageController host, boolean show, byte kind) {
        this.host = host;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean valid) {
        UpdatePageController host = this.host;
        if (valid) {
            if (kind == 0) {
                host.installApk(host.apkFile);
                return;
            }
            host.communityButton.setText(R.string.update_btn_install);
            UpdatePageController.styleButton(host.communityButton, true);
            host.communityButton.setTextColor(Color.WHITE);
            return;
        }
        File apk = host.apkFile;
        if (apk != null && apk.exists()) {
            apk.delete();
        }
        host.verifiedPath = null;
        if (show) {
            host.communityButton.setText(R.string.update_btn_upgrade);
            UpdatePageController.styleButton(host.communityButton, true);
            host.communityButton.setTextColor(Color.WHITE);
        } else {
            host.communityButton.setText(R.string.update_community_btn);
            UpdatePageController.styleButton(host.communityButton, false);
            host.communityButton.setTextColor(host.activity.getColor(R.color.text_primary));
        }
    }
}
