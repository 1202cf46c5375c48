/*
 * Schedules a search or update for a query, with two flags whose meaning is the implementer's.
 */
package unnamed;

public interface SearchTask {
    void scheduleUpdate(String query, boolean first, boolean second);
}
