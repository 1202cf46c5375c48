/* Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals: LOCAL_CONTEXT is LocalContext. */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class PlatformLocals {
    public static final CompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();

    private PlatformLocals() {
    }
}
