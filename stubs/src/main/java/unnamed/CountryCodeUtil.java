/*
 * Stand-in for the holder the shrunk build put the empty Compose modifier in (Modifier.Companion,
 * read by compiled composable lambdas): emptyModifier is the real Modifier.Companion.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class CountryCodeUtil {
    public static final Modifier emptyModifier = Modifier.Companion;

    private CountryCodeUtil() {
    }
}
