/*
 * A dialog button that moves the config editor to a line: kind 0 to the one-based line it was
 * built with (the line of a check error), kind 1 to the one-based number typed into an EditText.
 * Numbers outside the text are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

public final class JumpToLineListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object source;
    public final ConfigEditorController controller;

    public JumpToLineListener(byte kind, Object source, ConfigEditorController controller) {
        this.kind = kind;
        this.source = source;
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int line;
        if (this.kind == 0) {
            line = (Integer) this.source;
        } else {
            try {
                line = Integer.parseInt(((EditText) this.source).getText().toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
        }
        if (this.controller.codeEditor == null || line < 1 || line > this.controller.codeEditor.getLineCount()) {
            return;
        }
        this.controller.jumpToLine(line - 1);
    }
}
