/*
 * The companion of ConfigResolver, which SurfingTileService takes before it builds a command.
 */
package unnamed;

public final class ConfigResolverCompanion {
    ConfigResolverCompanion() {
    }
}
