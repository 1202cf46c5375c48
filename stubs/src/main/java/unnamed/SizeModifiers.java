/* Stand-in for androidx.compose.foundation.layout's fillMaxSize(): FILL_MAX_SIZE is Modifier.fillMaxSize(). */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    public static final Modifier FILL_MAX_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private SizeModifiers() {
    }
}
