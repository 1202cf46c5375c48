package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.github.rosemoe.sora.widget.EditorSearcher;

/**
 * The config editor (page 18) stops at its hidden tab width (PageHostTest); its YAML check,
 * import, save, search and replace, export, reload and draft are driven on the controller as far
 * as the page got. The history page (19)
 * opens, lists the kept versions and hands one back to the editor, or clears them.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest extends BehindGate {

    private ExtraActivity history() {
        Intent intent = new Intent(app, ExtraActivity.class).putExtra("", ExtraActivity.PAGE_CONFIG_HISTORY);
        return Robolectric.buildActivity(ExtraActivity.class, intent).setup().get();
    }

    @Test
    public void historyListsTheKeptVersionAndRestoresItsText() throws Exception {
        assertTrue(ConfigHistoryFiles.addEntry(app, "mode: global\n"));
        ExtraActivity activity = history();
        ConfigHistoryController page = (ConfigHistoryController) activity.controller;
        assertEquals(1, page.adapter.getItemCount());
        assertEquals(View.GONE, page.emptyView.getVisibility());

        // Tapping the row reads the file on the page's executor and answers the editor with it.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        page.executor.shutdown();
        assertTrue(page.executor.awaitTermination(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertEquals("mode: global\n", shadowOf(activity).getResultIntent().getStringExtra(""));
    }

    @Test
    public void historyEntryThatCannotBeReadKeepsThePageOpen() throws Exception {
        assertTrue(ConfigHistoryFiles.addEntry(app, "mode: rule\n"));
        ExtraActivity activity = history();
        ConfigHistoryController page = (ConfigHistoryController) activity.controller;
        // The file went away between listing and tapping: the read gives null, a toast, no answer.
        File gone = ConfigHistoryFiles.listHistory(ConfigHistoryFiles.getHistoryDir(app)).get(0);
        assertTrue(gone.delete());
        new HistoryEntryAction(page, gone, (byte) 0).accept(null, null);
        page.executor.shutdown();
        assertTrue(page.executor.awaitTermination(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing());
        assertEquals(activity.getString(R.string.config_history_read_failed),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearingTheHistoryEmptiesTheListAfterConfirming() throws Exception {
        File dir = ConfigHistoryFiles.getHistoryDir(app);
        assertTrue(ConfigHistoryFiles.addEntry(app, "a: 1\n"));
        ExtraActivity activity = history();
        ConfigHistoryController page = (ConfigHistoryController) activity.controller;
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_history_delete)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.adapter.getItemCount());
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
        assertTrue(ConfigHistoryFiles.listHistory(dir).isEmpty());
    }

    @Test
    public void yamlCheckOnTheEditorAsFarAsItGetsReportsTheBrokenLine() {
        // The editor page stops at its hidden tab width once its views and editor widget exist;
        // the YAML check (kind 25) then reports on that controller.
        ActivityController<ExtraActivity> page = editorPage();
        ConfigEditorController editor = (ConfigEditorController) page.get().controller;
        editor.originalText = "mode: rule\nport: 7890\n";

        new TaskDispatcher(editor, "mode: rule\nport: [7890\n", (byte) 25).run();
        assertTrue(editor.modified);
        // The mark is on the line after the last one (zero-based 2), shown one-based.
        assertEquals(page.get().getString(R.string.editor_status_error, 3, "expected ',' or ']', but got <stream end>"),
                editor.statusView.getText().toString());

        new TaskDispatcher(editor, "mode: rule\nport: 7890\n", (byte) 25).run();
        assertFalse(editor.modified);
        assertEquals(page.get().getString(R.string.editor_status_valid), editor.statusView.getText().toString());
    }

    private ActivityController<ExtraActivity> editorPage() {
        Intent intent = new Intent(app, ExtraActivity.class).putExtra("", ExtraActivity.PAGE_CONFIG_EDITOR);
        ActivityController<ExtraActivity> page = Robolectric.buildActivity(ExtraActivity.class, intent);
        assertThrows(IllegalArgumentException.class, page::setup);
        return page;
    }

    @Test
    public void importedFileIsSavedOverTheConfigKeepingTheOldOneInHistory() throws Exception {
        ExtraActivity activity = editorPage().get();
        ConfigEditorController editor = (ConfigEditorController) activity.controller;
        // A file over 2 MiB is refused; a smaller one loads without its byte order mark.
        Uri big = Uri.parse("content://files/big.yaml");
        shadowOf(app.getContentResolver()).registerInputStream(big, new ByteArrayInputStream(new byte[2097153]));
        new TaskDispatcher(editor, big, (byte) 26).run();
        assertEquals(activity.getString(R.string.editor_import_too_large), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.loaded);

        Uri file = Uri.parse("content://files/config.yaml");
        shadowOf(app.getContentResolver()).registerInputStream(file,
                new ByteArrayInputStream("\uFEFFmode: global\n".getBytes(StandardCharsets.UTF_8)));
        new TaskDispatcher(editor, file, (byte) 26).run();
        assertEquals("mode: global\n", editor.codeEditor.getText().toString());

        // The save keeps the stored config in history, writes the new text and closes the page.
        File config = VerifyStore.getConfigFile(activity);
        assertTrue(config.getParentFile().mkdirs());
        Files.write(config.toPath(), "mode: rule\n".getBytes(StandardCharsets.UTF_8));
        editor.save(true);
        editor.executor().submit(() -> { }).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mode: global\n", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        assertEquals("mode: rule\n", ConfigEditorController.readFileText(
                ConfigHistoryFiles.listHistory(ConfigHistoryFiles.getHistoryDir(activity)).get(0)));
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** Lets the editor's executor finish its work, then runs what it posted to the main thread. */
    private static void drain(ConfigEditorController editor) throws Exception {
        editor.executor().submit(() -> { }).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds, for work that sora runs on its own threads. */
    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchCountsTheMatchesAndReplaceAllRewritesThem() throws Exception {
        ExtraActivity activity = editorPage().get();
        ConfigEditorController editor = (ConfigEditorController) activity.controller;
        editor.setContent("port: 7890\nsocks-port: 7890\n");
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_editor_search)));
        assertEquals(View.VISIBLE, editor.searchBar.getVisibility());

        // Typing the query searches on sora's thread; the first replace press only selects a match.
        editor.findInput.setText("7890");
        EditorSearcher searcher = editor.codeEditor.getSearcher();
        awaitMain(() -> searcher.getMatchedPositionCount() == 2);
        editor.replaceInput.setText("7891");
        editor.searchBar.findViewById(R.id.btn_editor_replace_one).performClick();
        assertEquals("1/2", editor.searchCountView.getText().toString());
        editor.searchBar.findViewById(R.id.btn_editor_replace_all).performClick();
        awaitMain(() -> !editor.codeEditor.getText().toString().contains("7890"));
        assertEquals("port: 7891\nsocks-port: 7891\n", editor.codeEditor.getText().toString());

        editor.searchBar.findViewById(R.id.btn_editor_search_close).performClick();
        assertEquals(View.GONE, editor.searchBar.getVisibility());
    }

    @Test
    public void exportWritesTheEditorTextToThePickedDocument() throws Exception {
        ExtraActivity activity = editorPage().get();
        ConfigEditorController editor = (ConfigEditorController) activity.controller;
        editor.setContent("mode: direct\n");
        // The picker is registered after the hidden tab width, so its callback gets the document.
        Uri target = Uri.parse("content://files/export.yaml");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(target, out);
        new EditorCallbacks(editor, (byte) 0).onActivityResult(target);
        drain(editor);
        assertEquals("mode: direct\n", out.toString("UTF-8"));
        assertEquals(activity.getString(R.string.editor_export_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedCheckOnSaveStopsAtTheHiddenLinePatternAndSaveAnywayWrites() throws Exception {
        ExtraActivity activity = editorPage().get();
        ConfigEditorController editor = (ConfigEditorController) activity.controller;
        File config = VerifyStore.getConfigFile(activity);
        editor.setContent("mode: [rule\n");

        // The check fails; its dialog looks for the error's line with a hidden pattern (""), which
        // has no group 1, so the UI step stops there with the flag cleared and nothing written.
        editor.save(false);
        editor.executor().submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertEquals("No group 1", assertThrows(IndexOutOfBoundsException.class,
                () -> shadowOf(Looper.getMainLooper()).idle()).getMessage());
        assertFalse(editor.saving);
        assertFalse(config.exists());

        // "Save anyway" writes the same text without the check: with no config folder yet the
        // write fails and says so; then it writes and keeps the page open.
        ConfirmSaveListener saveAnyway = new ConfirmSaveListener(editor, "mode: [rule\n", false);
        saveAnyway.onClick(null, DialogInterface.BUTTON_POSITIVE);
        drain(editor);
        assertEquals(activity.getString(R.string.editor_save_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.saving);
        assertTrue(config.getParentFile().mkdirs());
        saveAnyway.onClick(null, DialogInterface.BUTTON_POSITIVE);
        drain(editor);
        assertEquals("mode: [rule\n", ConfigEditorController.readFileText(config));
        assertFalse(editor.modified);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reloadReadsTheStoredConfigAndTheRefreshChecksIt() throws Exception {
        ExtraActivity activity = editorPage().get();
        ConfigEditorController editor = (ConfigEditorController) activity.controller;
        // The reload button's load (the page's own first load comes after the hidden tab width).
        EditorCallbacks.reload(editor);
        drain(editor);
        assertFalse(editor.loaded);
        assertEquals(activity.getString(R.string.error_read_config), editor.messageView.getText().toString());

        File config = VerifyStore.getConfigFile(activity);
        assertTrue(config.getParentFile().mkdirs());
        Files.write(config.toPath(), "mode: [rule\n".getBytes(StandardCharsets.UTF_8));
        EditorCallbacks.reload(editor);
        drain(editor);
        assertEquals("mode: [rule\n", editor.codeEditor.getText().toString());
        assertFalse(editor.modified);
        // 400 ms on, the refresh checks the text on the executor and shows the broken line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        drain(editor);
        assertTrue(editor.statusView.getText().toString().startsWith(activity.getString(R.string.editor_status_error, 2, "")));
    }

    @Test
    public void draftIsNotKeptUnderItsHiddenNameAndTheRebuiltPageStopsBeforeRestoring() {
        ActivityController<ExtraActivity> page = editorPage();
        ExtraActivity activity = page.get();
        ConfigEditorController editor = (ConfigEditorController) activity.controller;
        editor.setContent("mode: global\n");
        editor.originalText = "mode: rule\n";
        File cache = activity.getCacheDir();

        // The draft's file name is hidden (""), so it names the cache folder itself: the write
        // fails and its clean-up removes that empty folder, so no draft is kept.
        Bundle state = new Bundle();
        page.saveInstanceState(state);
        assertFalse(cache.exists());
        // The page rebuilt from that state stops at the tab width, before its restore branch.
        Intent intent = new Intent(app, ExtraActivity.class).putExtra("", ExtraActivity.PAGE_CONFIG_EDITOR);
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(ExtraActivity.class, intent).setup(state));

        // The restore shows the draft over its own baseline, so the text still counts as changed.
        editor.restoreState("mode: global\n", "mode: rule\n", state);
        editor.updateModifiedState();
        assertTrue(editor.modified);
        assertEquals("mode: global\n", editor.codeEditor.getText().toString());
    }
}
