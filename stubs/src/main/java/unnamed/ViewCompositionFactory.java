/*
 * Stand-in for androidx.compose.ui.platform.ViewCompositionStrategy: installFor hands on to
 * getOrCreateLifecycleComposition, which returns the action that disposes the composition.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ViewCompositionFactory extends ViewCompositionStrategy {
    Function0 getOrCreateLifecycleComposition(AbstractComposeView view);

    @Override
    default Function0<Unit> installFor(AbstractComposeView view) {
        return getOrCreateLifecycleComposition(view);
    }
}
