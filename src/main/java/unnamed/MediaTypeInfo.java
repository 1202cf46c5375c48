/*
 * What MediaPlaybackLoader.resolveMediaType found out about a Uri: whether it is playable media,
 * and whether that was settled from its content type or name alone rather than by probing it.
 */
package unnamed;

public final class MediaTypeInfo {
    public final boolean isMedia;
    public final boolean fromName;

    public MediaTypeInfo(boolean isMedia, boolean fromName) {
        this.isMedia = isMedia;
        this.fromName = fromName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaTypeInfo)) {
            return false;
        }
        MediaTypeInfo info = (MediaTypeInfo) other;
        return isMedia == info.isMedia && fromName == info.fromName;
    }

    @Override
    public int hashCode() {
        return (isMedia ? 2 : 0) | (fromName ? 1 : 0);
    }
}
