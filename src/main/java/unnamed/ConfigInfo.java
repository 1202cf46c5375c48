/*
 * What ConfigResolver reads from the core's config for the overview: the core's name, its mode,
 * its IPv6 setting, and the core's start time in epoch seconds (0 or less when unknown).
 */
package unnamed;

public final class ConfigInfo {
    public final String coreName;
    public final String modeName;
    public final String ipv6Name;
    public final long expirySeconds;

    public ConfigInfo(String coreName, String modeName, String ipv6Name, long expirySeconds) {
        this.coreName = coreName;
        this.modeName = modeName;
        this.ipv6Name = ipv6Name;
        this.expirySeconds = expirySeconds;
    }
}
