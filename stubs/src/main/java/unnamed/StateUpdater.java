/*
 * Stand-in for a library's state holder that takes events one at a time (the receiving end of a
 * Consumer that CallbackAdapter forwards to): update applies one event.
 */
package unnamed;

public interface StateUpdater {
    void update(StateEvent event);
}
