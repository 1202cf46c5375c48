/*
 * Snapshot that allows reads and rejects writes: it exposes a read observer, has no write
 * observer, and throws on any write. A reference count that starts at 1 goes up on retain and down
 * on release, and the snapshot is recycled when the count reaches zero. dispose drops the
 * creator's reference only once and unlinks the snapshot while holding the global snapshot lock.
 * Nested snapshots share its id and invalid set and combine the given observer with its own.
 */
package unnamed;

/**
 * A read-only snapshot.
 */
public final class ReadOnlySnapshot extends StateRecord {
    public final ActionCallback2 readObserver;
    /**
     * Starts at 1 for the creator; for example, one retain followed by two releases reaches 0 and
     * recycles the snapshot.
     */
    public int nestingCount;

    @Override
    public final ActionCallback2 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final ActionCallback2 getWriteObserver() {
        return null;
    }

    public ReadOnlySnapshot(final long id, final SnapshotIdSet invalid, final ActionCallback2 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.nestingCount = 1;
    }

    @Override
    public final void retain() {
        ++this.nestingCount;
    }

    @Override
    public final void release() {
        --this.nestingCount;
        if (this.nestingCount == 0) {
            this.recycle();
        }
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.release();
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                this.unlink();
            }
        }
    }

    @Override
    public final void validate() {}

    @Override
    public final void writeValue(final StateValue state) {
        final SnapshotLock snapshotLock = SnapshotKt.snapshotLock;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final StateRecord takeNestedSnapshot(final ActionCallback2 actionCallback2) {
        SnapshotKt.notifyNestedCreated(this);
        return new NestedSnapshot(
                this.invalid,
                this.id,
                SnapshotKt.mergeObservers(actionCallback2, this.readObserver, true),
                this
        );
    }
}
