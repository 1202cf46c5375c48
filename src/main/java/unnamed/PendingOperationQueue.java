/*
 * Collects key operations in a list and applies them in order to the pending map in flushPending,
 * while getOrCreate keeps one DispatchFunction per key in a cache. The constructor registers a
 * BoundCallback through SnapshotGlobals and wraps it in the flusher adapter. clearAll disposes the
 * flusher before emptying the list, the cache and the map. removeAndFlush drops a key's cached
 * callback and removes its entries at once.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingOperationQueue extends BaseValue {
    public final SlotMap pending = BaseState.newMap();
    public final ArrayList operations = new ArrayList<>();
    public final SlotMap cache = new SlotMap();
    public final CallbackAdapter flusher;

    public PendingOperationQueue() {
        super((byte) 4);
        BoundCallback listener = new BoundCallback(this, (byte) 13);
        SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.emptyLambda);
        // The listener is added to SnapshotGlobals.applyObservers while holding
        // SnapshotGlobals.lock, so concurrent registrations cannot overwrite each other.
        synchronized (SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = CollectionOps.plus(SnapshotGlobals.applyObservers, listener);
        }
        flusher = new CallbackAdapter(listener, (byte) 12);
    }

    @Override
    public final void enqueueAdd(TrackedKey key) {
        // Queues a KeyOperation, which flushPending applies as a removal of the key's entries.
        KeyOperation operation = new KeyOperation(key);
        operations.add(operation);
    }

    @Override
    public final void flushPending() {
        // Operations are applied under lock in the order queued, so an add followed by a removal
        // of the same key leaves no entry. An operation of neither kind throws, and the list is
        // then left uncleared.
        synchronized (lock) {
            ArrayList operations = this.operations;
            int size = operations.size();
            for (int index = 0; index < size; index++) {
                QueuedOperation operation = (QueuedOperation) operations.get(index);
                if (operation instanceof KeyValueOperation) {
                    BaseState.addEntry(pending, ((KeyValueOperation) operation).key, ((KeyValueOperation) operation).value);
                } else {
                    if (!(operation instanceof KeyOperation)) {
                        throw new DefaultErrorMessage((byte) 9);
                    }
                    BaseState.removeEntries(pending, ((KeyOperation) operation).key);
                }
            }
        }
        // The queue is emptied only after every operation has been applied.
        this.operations.clear();
    }

    @Override
    public final void clearAll() {
        flusher.dispose();
        operations.clear();
        cache.clear();
        synchronized (lock) {
            pending.clear();
        }
    }

    @Override
    public final ActionCallback2 getOrCreate(TrackedKey key) {
        SlotMap cache = this.cache;
        // Repeated calls with one key return the same callback instance from the cache.
        ActionCallback2 callback = (ActionCallback2) cache.get(key);
        if (callback == null) {
            callback = new DispatchFunction(this, key, (byte) 18);
            int index = cache.findSlot(key);
            // A negative slot is made non-negative by XOR with all ones, the same as ~index: -3
            // becomes 2 and -1 becomes 0.
            if (index < 0) {
                index ^= 0xffffffff;
            }
            Object[] values = cache.values;
            Object previous = values[index];
            // The key and callback are written straight into the slot arrays at that index.
            cache.keys[index] = key;
            values[index] = callback;
        }
        return callback;
    }

    @Override
    public final void removeAndFlush(TrackedKey key) {
        // The cached callback is dropped first, so a later getOrCreate builds a fresh one; the
        // flush then applies this removal together with anything already queued.
        cache.remove(key);
        enqueueAdd(key);
        flushPending();
    }
}
