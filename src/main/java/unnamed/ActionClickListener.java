package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.github.lanvadex.R;

import java.io.File;

/**
 * The update page's two buttons. Kind 0 is the bottom button, whose action follows the page's
 * state: nothing while a check, a verification or a download runs; a new check after a network
 * error; for a downloaded APK, a verification that installs it when it passes; for a newer
 * version, its download. Kind 1 is the toolbar's more button: a menu with the changelog and the
 * full package, whose titles go to the page's text handler (CallbackAdapter.onText).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final UpdatePageController host;
    public final byte kind;

    public ActionClickListener(UpdatePageController host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        UpdatePageController host = this.host;
        switch (kind) {
            case 0: {
                String[] strings = UpdateState.STRINGS;
                UpdateState s = UpdateStateHolder.state;
                if (host.downloadRequested || host.verifying || s.downloading) {
                    return;
                }
                if (host.networkError) {
                    host.requestDownload();
                    return;
                }
                File apk = host.apkFile;
                if (apk != null && apk.exists()) {
                    host.verifyApk(apk, new VerifyResultConsumer(host, s.versionVisible, (byte) 0));
                    return;
                }
                if (s.versionVisible) {
                    host.verifiedPath = null;
                    s.start(host.activity, apk);
                    host.updateDownloadProgress();
                }
                return;
            }
            default: {
                PopupMenu menu = new PopupMenu(view.getContext(), view);
                menu.getMenu().add(R.string.update_changelog_menu);
                menu.getMenu().add(R.string.update_full_package);
                CallbackAdapter textHandler = new CallbackAdapter(host, (byte) 0);
                menu.setOnMenuItemClickListener((MenuItem item) -> {
                    textHandler.onText(String.valueOf(item.getTitle()));
                    return true;
                });
                menu.show();
                return;
            }
        }
    }
}
