/*
 * Stand-in for the library handler that WrapperAdapter's Listener2 side hands each Event to (the
 * shrinker merged the two; nothing in the tree builds one, so the real class is not known).
 */
package unnamed;

public interface EventHandler {
    void handle(Event event);
}
