/*
 * Stand-in for the library wrapper that MultiAdapter's Provider kind makes around each fetched
 * ConfigSource: it keeps the source.
 */
package unnamed;

public final class MediaWrapper {
    public final ConfigSource source;

    public MediaWrapper(ConfigSource source) {
        this.source = source;
    }
}
