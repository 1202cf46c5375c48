/*
 * Callbacks of the config editor screen, chosen by kind: 0 the export file picked (a Uri to write
 * the text to), 1 window insets of the editor card (keeps it above the keyboard and the
 * navigation bar), 2 a choice in the overflow popup (0 config docs, 1 import, 2 export), 3 the
 * history page closed (a chosen version is put into the editor), 4 the import file picked, 5 an edit
 * of the text, 6 search results published, 7 a tap on the text (starts editing).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import io.github.rosemoe.sora.event.Event;
import io.github.rosemoe.sora.event.EventReceiver;
import io.github.rosemoe.sora.event.Unsubscribe;

import java.util.function.IntConsumer;

public final class EditorCallbacks implements ActivityResultCallback, OnApplyWindowInsetsListener, IntConsumer, EventReceiver {
    public final ConfigEditorController controller;
    public final byte kind;

    public EditorCallbacks(ConfigEditorController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        ConfigEditorController controller = this.controller;
        if (controller.isActivityGone()) {
            return;
        }
        switch (this.kind) {
            case 0:
                // The text is taken now, on the main thread; the write runs on the executor.
                if (result != null && controller.codeEditor != null) {
                    controller.executor().execute(new ExportTask(controller, (Uri) result, controller.codeEditor.getText().toString()));
                }
                return;
            case 3: {
                // The history page returns the chosen version's text in the same extra that
                // TaskRunnable2 puts it in; it replaces the editor text but not the baseline, so
                // the restored version shows as a change until it is saved.
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                if (activityResult.getResultCode() != Activity.RESULT_OK || data == null) {
                    return;
                }
                String text = data.getStringExtra(NativeStrings.getString(-2738246166434981416L));
                if (text != null) {
                    controller.setContent(text);
                }
                return;
            }
            case 4:
                if (result != null) {
                    controller.executor().execute(new TaskDispatcher(controller, result, (byte) 26));
                }
                return;
            default:
                return;
        }
    }

    /** Loads the config file again, replacing the editor's text and baseline. */
    static void reload(ConfigEditorController controller) {
        controller.setLoading(true);
        controller.statusView.setText(R.string.editor_loading);
        controller.executor().execute(new ControllerTask(controller, (byte) 2));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.max(ime.bottom, bars.bottom));
        return insets;
    }

    @Override
    public final void accept(int position) {
        ConfigEditorController controller = this.controller;
        if (controller.isActivityGone()) {
            return;
        }
        if (position == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(controller.activity.getString(R.string.editor_config_docs_url)));
            try {
                controller.activity.startActivity(intent);
            } catch (RuntimeException e) {
                Logger2.log("ConfigEditor", "no viewer for the config docs", e);
            }
        } else if (position == 1) {
            controller.importLauncher.launch(null);
        } else if (position == 2) {
            controller.exportLauncher.launch(controller.activity.getString(R.string.editor_export_file_name));
        }
    }

    @Override
    public final void onReceive(Event event, Unsubscribe unsubscribe) {
        ConfigEditorController controller = this.controller;
        switch (this.kind) {
            case 5:
                // Loads and restores raise suppressChange around setText; only user edits count.
                if (controller.suppressChange || !controller.loaded) {
                    return;
                }
                controller.scheduleRefresh();
                if (controller.searchBarVisible) {
                    controller.updateSearch();
                }
                return;
            case 6:
                controller.updateSearchStatus();
                return;
            case 7:
                if (controller.imeShown || !controller.loaded || controller.isActivityGone()) {
                    return;
                }
                // The first tap switches the read-only view to editing with the keyboard up.
                controller.imeShown = true;
                controller.jumping = false;
                controller.codeEditor.setImeAllowed(true);
                controller.highlightCurrentLine();
                controller.setEditable(true);
                controller.codeEditor.requestFocus();
                InputMethodManager imm = (InputMethodManager) controller.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(controller.codeEditor, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            default:
                return;
        }
    }
}
