/*
 * What the tile service remembers of one core connection: its upload and download counts when they
 * last changed, and when that was (ms since the epoch). The counts and time are updated in place
 * while the connection keeps moving traffic.
 */
package unnamed;

public final class CacheEntry {
    public long upload;
    public long download;
    public long timestamp;

    public CacheEntry(long upload, long download, long timestamp) {
        this.upload = upload;
        this.download = download;
        this.timestamp = timestamp;
    }
}
