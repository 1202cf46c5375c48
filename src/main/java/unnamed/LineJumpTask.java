/*
 * The second half of a jump to a line, posted to the editor so it runs after the cursor moved:
 * scrolls the line into view and flashes its row on the overlay.
 */
package unnamed;

import com.github.lanvadex.feature.clashconfig.ConfigCodeEditor;

import io.github.rosemoe.sora.widget.schemes.EditorColorScheme;

public final class LineJumpTask implements Runnable {
    public final ConfigEditorController controller;
    public final int line;
    public final byte kind;

    public LineJumpTask(ConfigEditorController controller, int line, byte kind) {
        this.controller = controller;
        this.line = line;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConfigEditorController controller = this.controller;
        ConfigCodeEditor editor = controller.codeEditor;
        if (editor == null || controller.isActivityGone() || this.line < 0 || this.line >= editor.getLineCount()) {
            return;
        }
        editor.ensurePositionVisible(this.line, 0);
        controller.pendingLine = -1;
        if (controller.lineFlash != null) {
            // The layout offset is the bottom of the line's first row in text coordinates.
            float bottom = editor.getLayout().getCharLayoutOffset(this.line, 0)[0] - editor.getOffsetY();
            float top = bottom - editor.getRowHeight();
            controller.lineFlash.flash(top, bottom, editor.getColorScheme().getColor(EditorColorScheme.SELECTED_TEXT_BACKGROUND));
        }
    }
}
