/*
 * Stand-in for datatransport's clock provider (TimeModule's factory in its dagger graph): get()
 * hands out the clock.
 */
package unnamed;

public interface ClockProvider {
    Object get();
}
