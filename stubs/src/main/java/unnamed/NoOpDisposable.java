/* Stand-in for the result of a Compose DisposableEffect whose onDispose does nothing. */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
