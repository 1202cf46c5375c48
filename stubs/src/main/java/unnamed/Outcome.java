/*
 * Stand-in for a library task's outcome (Play services' Task as a continuation receives it): the
 * value, or the failure when there is one.
 */
package unnamed;

public final class Outcome {
    public final Object value;
    public final Exception failure;

    public Outcome(Object value, Exception failure) {
        this.value = value;
        this.failure = failure;
    }
}
