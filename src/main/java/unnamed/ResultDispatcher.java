/*
 * Callback that hands a result object to a composable block within a Compose composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ResultDispatcher {
    void deliver(Object obj, ComposeBlock extension, Composer scope, int i);
}
