/*
 * Stand-in for the event type a StateUpdater takes; no member of it is called here.
 */
package unnamed;

public interface StateEvent {
}
