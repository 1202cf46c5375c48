/*
 * Stand-in for the library event type that Listener2 receives (a library callback the shrinker
 * merged into WrapperAdapter; nothing in the tree sends one, so the real class is not known): an
 * event with no members of its own that callers read.
 */
package unnamed;

public class Event {
}
