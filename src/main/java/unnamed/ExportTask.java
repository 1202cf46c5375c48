/*
 * Writes the config editor's text to the document the user picked for export, then reports the
 * outcome with a toast on the main thread.
 */
package unnamed;

import android.net.Uri;

import com.github.lanvadex.R;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class ExportTask implements Runnable {
    public final ConfigEditorController controller;
    public final Uri uri;
    public final String text;

    public ExportTask(ConfigEditorController controller, Uri uri, String text) {
        this.controller = controller;
        this.uri = uri;
        this.text = text;
    }

    @Override
    public final void run() {
        boolean written = false;
        // "wt" truncates a document that already held longer content.
        try (OutputStream stream = this.controller.activity.getContentResolver().openOutputStream(this.uri, "wt")) {
            if (stream != null) {
                stream.write(this.text.getBytes(StandardCharsets.UTF_8));
                written = true;
            }
        } catch (IOException | RuntimeException e) {
            Logger2.log("ConfigEditor", "export failed", e);
        }
        int message = written ? R.string.editor_export_done : R.string.editor_export_failed;
        this.controller.activity.runOnUiThread(() -> {
            if (!this.controller.isActivityGone()) {
                ToastUtils.show(this.controller.activity, message);
            }
        });
    }
}
