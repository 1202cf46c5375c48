/*
 * One reading of a connection's cumulative upload and download byte counters, with the
 * elapsedRealtime it was taken at; ConnectionsAdapter.updateTraffic derives speeds from two of them.
 */
package unnamed;

public final class TrafficSample {
    public final long uploadBytes;
    public final long downloadBytes;
    public final long timestampMillis;

    public TrafficSample(long uploadBytes, long downloadBytes, long timestampMillis) {
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.timestampMillis = timestampMillis;
    }
}
