/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda: wraps a
 * lambda under a key in the wrapped composer, tracked, through the real function.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda create(int key, Object block, UiComposer composer) {
        return ComposableLambdaKt.composableLambda(composer.composer, key, true, block);
    }
}
