/*
 * Stand-in for a Compose lambda (kind 19: the first disposer of a detached view): removes the
 * attach listener from the view when invoked.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairAction implements Function0<Unit> {
    public final View view;
    public final View.OnAttachStateChangeListener listener;
    public final byte kind;

    public PairAction(View view, View.OnAttachStateChangeListener listener, byte kind) {
        this.view = view;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.view.removeOnAttachStateChangeListener(this.listener);
        return Unit.INSTANCE;
    }
}
