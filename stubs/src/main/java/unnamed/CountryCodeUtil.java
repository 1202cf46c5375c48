/*
 * Stand-in for the holder the shrunk build put the empty Compose modifier in (Modifier.Companion,
 * read by compiled composable lambdas): emptyModifier is fn1.INSTANCE.
 */
package unnamed;

public final class CountryCodeUtil {
    public static final fn1 emptyModifier = fn1.INSTANCE;

    private CountryCodeUtil() {
    }
}
