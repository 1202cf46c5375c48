/*
 * Holds one shared DEFAULT instance with unsetTimeUs at Long.MIN_VALUE + 1 and pending false. Its
 * fields are mutable and shared by every user.
 */
package unnamed;

public final class DefaultSettings {
    public long unsetTimeUs;
    public boolean pending;

    public static final DefaultSettings DEFAULT;

    static {
        DefaultSettings settings = new DefaultSettings();
        settings.unsetTimeUs = -9223372036854775807L;
        settings.pending = false;
        DEFAULT = settings;
    }
}
