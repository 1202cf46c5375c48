/*
 * Stand-in for the lambdas of media3's DefaultAnalyticsCollector (a media3 internal) that hand an
 * event to each analytics listener; the kind tells them apart.
 */
package unnamed;

public class LogCallback {
    public final byte kind;

    public LogCallback(byte kind) {
        this.kind = kind;
    }
}
