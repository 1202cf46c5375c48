/*
 * Stand-in for an interface of the shrunk build that two callbacks were merged into: a font scale
 * change (setFontScale) and a task continuation that releases a latch when the task ends
 * (releaseLatch, Play services' Continuation.then).
 */
package unnamed;

public interface DeferredCallback {
    void setFontScale(float scale);

    Object releaseLatch(PendingTask task);
}
