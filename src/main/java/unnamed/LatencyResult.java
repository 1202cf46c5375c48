/*
 * One latency probe of a run: type tells which target it measures (4, 5 or 9, or another code)
 * and details is the run it belongs to.
 */
package unnamed;

public final class LatencyResult {
    public final byte type;
    public final LatencyDetails details;

    public LatencyResult(byte type, LatencyDetails details) {
        this.type = type;
        this.details = details;
    }
}
