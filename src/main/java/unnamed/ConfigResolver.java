/*
 * Builds the pieces of the core's commands and keeps the config state. So far only its companion
 * is here; buildInfoText, the config text the start command carries, is still missing.
 */
package unnamed;

public final class ConfigResolver {
    public static final ConfigResolverCompanion Companion = new ConfigResolverCompanion();

    private ConfigResolver() {
    }
}
