/*
 * Stand-in for Play services' continuation listeners (Task.continueWith): deliver gets the
 * finished task's outcome.
 */
package unnamed;

public interface PendingContinuation {
    void deliver(Outcome outcome);
}
