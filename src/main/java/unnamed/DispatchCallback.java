/*
 * Two-argument callback that ignores its integer argument and draws the loading indicator with the
 * stored color through the given composer. The constructor's int argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchCallback implements Function2 {
    public final long color;

    public DispatchCallback(long j, int i) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LambdaComposer composer = (LambdaComposer) obj;
        ((Integer) obj2).getClass();
        int changed = my0.V(1);
        ComposeUtils.renderLoadingIndicator(this.color, composer, changed);
        return Unit.INSTANCE;
    }
}
