/*
 * Buttons of the config editor, chosen by kind: 0 previous match, 1 next match, 2 close search,
 * 3 replace the current match, 4 replace all matches, 5 undo, 6 redo, 7 indent, 8 outdent,
 * 9 reload the file, 10 switch dark and light theme, 11 go to a line, 12 switch word wrap.
 */
package unnamed;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import io.github.rosemoe.sora.widget.EditorSearcher;

public final class EditorClickListener implements View.OnClickListener {
    public final ConfigEditorController controller;
    public final byte kind;

    public EditorClickListener(ConfigEditorController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ConfigEditorController controller = this.controller;
        if (controller.codeEditor == null || controller.isActivityGone()) {
            return;
        }
        EditorSearcher searcher = controller.codeEditor.getSearcher();
        switch (this.kind) {
            case 0:
                if (controller.hasMatches()) {
                    searcher.gotoPrevious();
                    controller.updateSearchStatus();
                }
                return;
            case 1:
                if (controller.hasMatches()) {
                    searcher.gotoNext();
                    controller.updateSearchStatus();
                }
                return;
            case 2:
                controller.closeSearch();
                return;
            case 3:
                if (controller.hasMatches()) {
                    // A replacement needs a selected match; the first press only selects one.
                    if (!searcher.isMatchedPositionSelected()) {
                        searcher.gotoNext();
                    } else {
                        searcher.replaceThis(controller.replaceInput.getText().toString());
                    }
                    controller.updateSearchStatus();
                }
                return;
            case 4:
                if (controller.hasMatches()) {
                    searcher.replaceAll(controller.replaceInput.getText().toString());
                }
                return;
            case 5:
                controller.codeEditor.undo();
                return;
            case 6:
                controller.codeEditor.redo();
                return;
            case 7:
                controller.toggleIndent(true);
                return;
            case 8:
                controller.toggleIndent(false);
                return;
            case 9:
                EditorCallbacks.reload(controller);
                return;
            case 10:
                controller.darkMode = !controller.darkMode;
                // Same preferences file and key that setup reads the choice from.
                PrefsProvider.getPreferences(controller.activity, NativeStrings.getString(1172108171415724153L)).edit()
                        .putBoolean(NativeStrings.getString(-5802190105354119980L), controller.darkMode).apply();
                controller.applyColorScheme();
                controller.setEditable(controller.imeShown);
                controller.updateThemeIcons();
                return;
            case 11: {
                EditText input = new EditText(controller.activity);
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setHint(String.valueOf(controller.codeEditor.getLineCount()));
                ShapeView dialog = SurfingUtils.createMaterialShape(controller.activity);
                dialog.params.customTitleView = SurfingUtils.createDialogHeader(controller.activity,
                        controller.activity.getString(R.string.editor_goto_line_title), null, false);
                SurfingUtils.showDialogWidth(controller.activity, dialog.setView(input)
                        .setPositiveButton(R.string.ok, new JumpToLineListener((byte) 1, input, controller))
                        .setNegativeButton(R.string.cancel, null).create());
                return;
            }
            default:
                controller.wordWrap = !controller.wordWrap;
                controller.codeEditor.setWordwrap(controller.wordWrap);
                controller.updateThemeIcons();
                return;
        }
    }
}
