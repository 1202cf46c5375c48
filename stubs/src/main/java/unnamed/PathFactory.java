/*
 * Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt: obtain gives a new empty path,
 * reportError throws IllegalStateException with the message.
 */
package unnamed;

public final class PathFactory {
    private PathFactory() {
    }

    public static DrawLayer obtain() {
        return new DrawLayer();
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
