/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl, built from a key, whether
 * it is tracked, and the block it runs: the real instance from composableLambdaInstance does the
 * work, and this hands each invoke on to it.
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
    public Unit invoke(Composer composer, Integer changed) {
        this.lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
