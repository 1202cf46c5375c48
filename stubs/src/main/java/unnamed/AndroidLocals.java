/* Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals: CONTEXT is LocalContext as a LocalKey. */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AndroidLocals {
    public static final LocalKey CONTEXT =
            new LocalKey((ProvidableCompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());

    private AndroidLocals() {
    }
}
