/*
 * A small job posted to a view's queue, chosen by code. Code 21 runs one message-loop turn after
 * the config editor took focus and asks the input method to show the keyboard for that view.
 * Only the code TaskDispatcher posts is here; LayoutChangeListener (15) and ObjectFactory (20)
 * post other codes of the same class.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class TaskAction implements Runnable {
    public final Object target;
    public final byte code;

    public TaskAction(Object target, byte code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 21: {
                View view = (View) this.target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            default:
                return;
        }
    }
}
