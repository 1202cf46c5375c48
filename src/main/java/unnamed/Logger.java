/*
 * The app's logger under the name TileAction and BackgroundTask3 use: the same as Logger2.
 */
package unnamed;

public final class Logger extends Logger2 {
    private Logger() {
    }
}
