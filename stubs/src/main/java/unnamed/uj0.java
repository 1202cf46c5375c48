/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl, the wrapper Compose puts
 * around a composable lambda: built from its key, tracked flag and block through the real
 * composableLambdaInstance, and invoked as the content of a ComposeView.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class uj0 implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda lambda;

    public uj0(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        return (Unit) lambda.invoke(composer, changed);
    }
}
