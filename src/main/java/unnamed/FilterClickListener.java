/*
 * A single click handler serves three controls of a network activity screen, chosen by the mode
 * byte. Modes 0 and 1 switch the owner's tab; every other mode opens a full-screen sheet for
 * editing the connection filter keywords. The sheet is prefilled from the owner's current query.
 * Its background, done button, editor action and show event are wired to helper listeners that
 * share the owner, the text field and the sheet.
 */
package unnamed;

import android.app.Activity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FilterClickListener implements View.OnClickListener {
    public final byte mode;
    public final NetworkActivityController owner;

    public FilterClickListener(NetworkActivityController controller, byte index) {
        mode = index;
        owner = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.setTab(0);
                return;
            case 1:
                owner.setTab(1);
                return;
            default:
                // Haptic feedback fires before the activity check, so it happens even if no sheet
                // is shown.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                Activity activity = owner.activity;
                // The sheet is built only while the activity exists and is neither finishing nor
                // destroyed, which avoids attaching a window to an activity that is going away.
                if (activity != null && !activity.isFinishing() && !owner.activity.isDestroyed()) {
                    SheetDialog sheet = new SheetDialog(owner.activity);
                    sheet.fullScreen = true;
                    // Inflated against a throwaway FrameLayout without attaching, so the root's
                    // layout parameters are resolved but the view stays free for setContentView.
                    View layout = LayoutInflater.from(owner.activity).inflate(R.layout.layout_network_filter_sheet, new FrameLayout(owner.activity), false);
                    TextView title = layout.findViewById(R.id.tv_sheet_title);
                    if (title != null) {
                        title.setText(R.string.network_activity_filter_connections);
                    }
                    TextInputEditText editText = layout.findViewById(R.id.et_network_filter_keywords);
                    if (editText != null) {
                        editText.setText(owner.query);
                        // Places the cursor after the existing query, so typing appends to it.
                        editText.setSelection(editText.length());
                    }
                    View focusSink = layout.findViewById(R.id.view_network_filter_focus_sink);
                    // Clicks on the sheet's own body go to a FilterActionListener in mode 2. The
                    // done button below uses mode 3, which also receives the sheet.
                    layout.setOnClickListener(new FilterActionListener(this.owner, layout, editText, (byte) 2));
                    View cancel = layout.findViewById(R.id.btn_network_filter_cancel);
                    if (cancel != null) {
                        cancel.setOnClickListener(new DismissClickListener(sheet, (byte) 0));
                    }
                    View done = layout.findViewById(R.id.btn_network_filter_done);
                    if (done != null) {
                        done.setOnClickListener(new FilterActionListener(this.owner, editText, sheet, (byte) 3));
                    }
                    if (editText != null) {
                        if (done != null) {
                            // Routes the keyboard's editor action to the done button, so it is
                            // wired only when both views exist.
                            editText.setOnEditorActionListener(new DoneEditorActionListener(done, (byte) 1));
                        }
                    }
                    sheet.setContentView(layout);
                    SurfingUtils.applySheetBackground(this.owner.activity, sheet);
                    // Focus handling waits for the show event. focusSink may be null if the layout
                    // lacks that view.
                    sheet.setOnShowListener(new SheetShowListener(this.owner, editText, focusSink, sheet, (byte) 1));
                    sheet.show();
                }
        }
    }
}
