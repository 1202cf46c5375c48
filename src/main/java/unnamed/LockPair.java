/*
 * Holds two LockState instances in static fields, so every subclass shares them.
 */
package unnamed;

public abstract class LockPair {
    public static final LockState firstLock = new LockState();
    public static final LockState secondLock = new LockState();

    public LockPair() {
    }

    /**
     * Does nothing here; a subclass may override it.
     */
    public void reset() {
    }
}
