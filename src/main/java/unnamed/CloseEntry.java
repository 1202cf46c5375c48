/* One resource's outcome in a CloseResult: the error its close threw, or null. */
package unnamed;

public final class CloseEntry {
    public final Throwable error;

    public CloseEntry(Throwable error) {
        this.error = error;
    }
}
