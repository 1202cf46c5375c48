/*
 * Stand-in for a media3 player event that the player's component listener posts to the player
 * (TaskDispatcher kind 10, a media3 internal): Handler is the player's side that takes it.
 */
package unnamed;

public class SurfaceEvent {
    public interface Handler {
        void handle(SurfaceEvent event);
    }
}
