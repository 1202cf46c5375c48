/*
 * Stand-in for androidx.compose.foundation.gestures.ScrollScope: consume scrolls by a delta in
 * pixels and returns the part it used.
 */
package unnamed;

public interface ScrollConsumer {
    float consume(float delta);
}
