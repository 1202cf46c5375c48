/*
 * Stand-in for androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
 * under the name the recovered code gives it: y is its INSTANCE, which disposes a ComposeView's
 * composition when the view tree's lifecycle is destroyed.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class fw5 {
    public static final ViewCompositionStrategy y = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

    private fw5() {
    }
}
