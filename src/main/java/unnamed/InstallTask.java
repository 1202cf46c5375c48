package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.github.lanvadex.R;

import java.io.File;

/**
 * Installs a verified APK from the update page. Kind 0 runs on the page's worker and installs
 * the file through the root shell; when the shell gives no result or a non-zero exit code, it
 * posts kind 1 to the main thread, which gives the install button back and shows a toast. A
 * successful install replaces the running app, so nothing follows it.
 */
public final class InstallTask implements Runnable {
    public final UpdatePageController host;
    public final File file;
    public final byte kind;

    public InstallTask(UpdatePageController host, File file, byte kind) {
        this.host = host;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        UpdatePageController host = this.host;
        switch (kind) {
            case 0: {
                ProcessResult result = ShellRunner.runCommand(120L, "pm", "install", "-r", file.getAbsolutePath());
                if (result == null || result.hasFailed()) {
                    host.handler.post(new InstallTask(host, file, (byte) 1));
                }
                return;
            }
            default: {
                host.communityButton.setText(R.string.update_btn_install);
                UpdatePageController.styleButton(host.communityButton, true);
                host.communityButton.setTextColor(Color.WHITE);
                host.communityButton.setEnabled(true);
                Context ctx = host.activity;
                ToastUtils.show(ctx, ctx.getString(R.string.update_install_failed));
                return;
            }
        }
    }
}
