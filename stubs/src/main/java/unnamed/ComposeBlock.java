/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl, the composable lambda that
 * the Compose compiler builds from a key, a tracked flag and a block: every call is handed to a
 * real one made by ComposableLambdaKt.composableLambdaInstance. invokeKeyed is its two-argument
 * call under the name the recovered code gives it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeBlock implements Function2<Composer, Integer, Unit>,
        Function3<Object, Composer, Integer, Unit>, Function4<Object, Object, Composer, Integer, Unit> {
    public final ComposableLambda lambda;

    public ComposeBlock(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object receiver, Composer composer, Integer changed) {
        lambda.invoke(receiver, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object first, Object second, Composer composer, Integer changed) {
        lambda.invoke(first, second, composer, changed);
        return Unit.INSTANCE;
    }

    public void invokeKeyed(Object first, Comparable second, Composer composer, int changed) {
        lambda.invoke(first, second, composer, changed);
    }
}
