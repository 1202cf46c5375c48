/* Stand-in for androidx.compose.ui.Modifier's companion: INSTANCE is the empty Modifier. */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
