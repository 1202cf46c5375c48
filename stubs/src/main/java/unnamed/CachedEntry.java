/* Stand-in for an entry of a Compose font cache (see ResourceCache): enabled tells whether the font may be used as cached. */
package unnamed;

public class CachedEntry {
    public final boolean enabled;

    public CachedEntry(boolean enabled) {
        this.enabled = enabled;
    }
}
