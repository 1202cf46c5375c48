/*
 * Stand-in for the detect-dark-mode lambdas of androidx.activity.SystemBarStyle (the build merged
 * them into one class told apart by an id): the id names which one a SystemBarColors was built with.
 */
package unnamed;

public final class SnapshotLock {
    public final byte id;

    public SnapshotLock(byte id) {
        this.id = id;
    }
}
