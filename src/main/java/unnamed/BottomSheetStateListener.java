/*
 * Click handler that passes one preset state to the bottom sheet behavior's L and reports the
 * event handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener implements ViewClickListener {
    public final BottomSheetBehavior behavior;
    public final byte state;

    public BottomSheetStateListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        // Narrowed to a byte, so values outside -128..127 wrap; for example, 200 becomes -56.
        this.state = (byte) state;
    }

    @Override
    public final boolean perform(View view) {
        this.behavior.L(state);
        return true;
    }
}
