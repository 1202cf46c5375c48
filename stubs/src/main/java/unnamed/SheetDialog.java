/*
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog with the members its
 * callers set as fields: animateDismiss is the dialog's dismiss-with-animation flag, fullScreen
 * opens the sheet expanded with no collapsed step, and behavior is the sheet's behavior, filled by
 * ensureBehavior. Both flags are handed to the real dialog when it is shown.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public boolean animateDismiss;
    public boolean fullScreen;
    public BottomSheetBehavior behavior;

    public SheetDialog(Context context) {
        super(context);
    }

    public final void ensureBehavior() {
        behavior = getBehavior();
    }

    @Override
    public void show() {
        setDismissWithAnimation(animateDismiss);
        if (fullScreen) {
            BottomSheetBehavior sheetBehavior = getBehavior();
            sheetBehavior.setSkipCollapsed(true);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        super.show();
    }
}
