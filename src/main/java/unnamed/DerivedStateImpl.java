/*
 * Caches a value computed by a supplier and recomputes it only when the cached record is no longer
 * valid for the current snapshot. computeState does the work: it returns a valid record as is,
 * optionally reporting its recorded dependencies to the snapshot's read observer, and otherwise
 * reruns the calculation while DependencyRecorder collects the states read. After a rerun it
 * stores the result, dependencies and hash in a record. getValue, readCurrentState and isDifferent
 * all go through it, and every DerivedStateObserver is told when each pass starts and finishes. A
 * per-thread nesting counter tracks calculation depth.
 */
package unnamed;

public final class DerivedStateImpl extends StateObjectBase implements DerivedValue {

    public final Supplier2 supplier;
    public final CollectionProvider policy;
    public ResultRecord state;

    public DerivedStateImpl(Supplier2 calculation, CollectionProvider policy) {
        this.supplier = calculation;
        this.policy = policy;
        // The first record carries the creating snapshot's id and holds no result until
        // computeState runs.
        this.state = new ResultRecord(SnapshotKt.currentSnapshot().getId());
    }

    @Override
    public final TimedValue getState() {
        return this.state;
    }

    @Override
    public final void setState(TimedValue value) {
        this.state = (ResultRecord)value;
    }

    /**
     * forceDependencyReadObservation decides whether a valid record still reports its
     * dependencies. getValue passes true and readCurrentState passes false.
     */
    public final ResultRecord computeState(ResultRecord state, StateRecord snapshot, boolean forceDependencyReadObservation, Supplier2 calculation) {
        if (state.isValid(this, snapshot)) {
            if (forceDependencyReadObservation) {
                // 計算開始を通知
                ObjectVector observers = ObserverRegistry.observers();
                Object[] observersArray = observers.content;
                int observersSize = observers.size;

                for (int i = 0; i < observersSize; i++) {
                    ((DerivedStateObserver) observersArray[i]).start(this);
                }

                // 依存関係を再スキャンし、読み取りを通知する
                EmptyResult scope = EmptyResult.INSTANCE;
                Unit unit;
                try {
                    ObjectIntMap deps = state.dependencies;

                    // The per-thread counter is created on its first use on each thread.
                    VariantHolder threadLocal = CalculationState.nesting;
                    Counter checker = (Counter) threadLocal.get();
                    if (checker == null) {
                        checker = new Counter();
                        threadLocal.set(checker);
                    }
                    int depth = checker.value;

                    // dependencies is an open-addressed map whose metadata packs eight control
                    // bytes per long. The loop walks each group and visits the slots whose byte is
                    // below 128.
                    Object[] keys = deps.keys;
                    int[] hashes = deps.values;
                    long[] metadata = deps.metadata;

                    // length is the index of the last group read. For 3 metadata longs it is 1, so
                    // groups 0 and 1 are read.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        for (int i = 0; ; i++) {
                            long slot = metadata[i];

                            // (~slot << 7) & slot & 0x80808080_80808080L
                            if ((slot & (~slot << 7) & -9187201950435737472L) != -9187201950435737472L) {
                                // limit is 8 for every group before the last and 7 for the last,
                                // because at i == length the expression ~0 >>> 31 yields 1.
                                int limit = 8 - (~(i - length) >>> 31);

                                for (int j = 0; j < limit; j++) {
                                    if ((slot & 255L) < 128L) {
                                        // Byte j of group i maps to key index i*8+j, so group 2,
                                        // byte 3 is index 19.
                                        int index = (i << 3) + j;
                                        Object stateObject = keys[index];
                                        int mask = hashes[index];

                                        TrackedObject mutableRecord = (TrackedObject) stateObject;
                                        // While each read is reported, the counter holds the outer
                                        // depth plus the int stored with that dependency; it is
                                        // reset to depth after the scan.
                                        checker.value = depth + mask;

                                        ActionCallback2 readObserver = snapshot.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(mutableRecord);
                                        }
                                    }
                                    slot >>= 8;
                                }

                                // A group scanned with fewer than 8 slots is the last one, so the
                                // outer loop ends.
                                if (limit != 8) break;
                            }

                            if (i == length) break;
                        }
                    }

                    checker.value = depth;
                    unit = Unit.INSTANCE;
                } catch (Throwable e) {
                    Object[] observersArrayFailed = observers.content;
                    int observersSizeFailed = observers.size;

                    for (int i = 0; i < observersSizeFailed; i++) {
                        ((DerivedStateObserver) observersArrayFailed[i]).done(this, scope);
                    }
                    throw e;
                }

                Object[] observersArrayDone = observers.content;
                int observersSizeDone = observers.size;

                for (int i = 0; i < observersSizeDone; i++) {
                    ((DerivedStateObserver) observersArrayDone[i]).done(this, unit);
                }
            }

            return state;
        } else {
            // record stays the stale record unless a new one is allocated below.
            ResultRecord record = state;
            ObjectIntMap newDependencies = new ObjectIntMap();

            VariantHolder threadLocal2 = CalculationState.nesting;
            Counter checker2 = (Counter) threadLocal2.get();
            if (checker2 == null) {
                checker2 = new Counter();
                threadLocal2.set(checker2);
            }
            int invalidDepth = checker2.value;

            ObjectVector observers2 = ObserverRegistry.observers();
            Object[] observersArray2 = observers2.content;
            int observersSize2 = observers2.size;

            for (int i = 0; i < observersSize2; i++) {
                ((DerivedStateObserver) observersArray2[i]).start(this);
            }

            EmptyResult scope2 = EmptyResult.INSTANCE;
            Object newValue;
            try {
                // Depth is raised by one while the calculation runs and set back once it returns.
                checker2.value = invalidDepth + 1;
                // observeReads runs the calculation while DependencyRecorder adds each state read
                // into newDependencies.
                newValue = ComposeUtils.observeReads(new DependencyRecorder(this, checker2, newDependencies, invalidDepth, (byte)0), calculation);

                checker2.value = invalidDepth;
            } catch (Throwable e) {
                Object[] observersArrayFailed = observers2.content;
                int observersSizeFailed = observers2.size;

                for (int i = 0; i < observersSizeFailed; i++) {
                    ((DerivedStateObserver) observersArrayFailed[i]).done(this, scope2);
                }
                throw e;
            }

            Object[] observersArrayDone = observers2.content;
            int observersSizeDone = observers2.size;

            for (int i = 0; i < observersSizeDone; i++) {
                ((DerivedStateObserver) observersArrayDone[i]).done(this, newValue);
            }

            Object lock = SnapshotKt.lock;
            synchronized (lock) {
                StateRecord snapshot2 = SnapshotKt.currentSnapshot();

                // If an old result exists and the policy calls the new value equivalent, the
                // existing record is kept and only its dependencies and hash are refreshed. With
                // no policy, a new record is always written.
                if (state.result != ResultRecord.UNSET && policy != null && policy.equivalent(newValue, state.result)) {
                    state.dependencies = newDependencies;
                    state.resultHash = state.readableHash(this, snapshot2);
                } else {
                    // 書き込み用の新しいレコードを作る
                    ResultRecord current = this.state;
                    TimedValue init;

                    synchronized (lock) {
                        // The fresh record copies the current one, then receives this snapshot's
                        // id, the new dependencies, the hash and the value.
                        init = SnapshotKt.newRecord(current, this);
                        init.assign(current);
                        init.snapshotId = snapshot2.getId();
                    }

                    record = (ResultRecord)init;
                    record.dependencies = newDependencies;
                    record.resultHash = record.readableHash(this, snapshot2);
                    record.result = newValue;
                }
            }

            VariantHolder holder = CalculationState.nesting;
            Counter result = (Counter) holder.get();

            // Only when the counter is back at 0 is the record stamped with the current snapshot
            // id and write count.
            if (result != null && result.value == 0) {
                SnapshotKt.currentSnapshot().notifyInitialized();
                synchronized (lock) {
                    StateRecord snapshot3 = SnapshotKt.currentSnapshot();
                    record.validId = snapshot3.getId();
                    record.validWriteCount = snapshot3.getWriteCount();
                }
            }

            return record;
        }
    }

    @Override
    public final Object getValue() {
        // Reports this object itself to the read observer before computing, so the reader records
        // a dependency on the derived state.
        ActionCallback2 observer = SnapshotKt.currentSnapshot().getReadObserver();
        if (observer != null) {
            observer.invoke(this);
        }

        StateRecord snapshot = SnapshotKt.currentSnapshot();
        return computeState((ResultRecord)SnapshotKt.readable(this.state, snapshot), snapshot, true, this.supplier).result;
    }

    public final ResultRecord readCurrentState() {
        StateRecord snapshot = SnapshotKt.currentSnapshot();
        return computeState((ResultRecord)SnapshotKt.readable(this.state, snapshot), snapshot, false, this.supplier);
    }

    public final boolean isDifferent(Object value) {
        ResultRecord final_result = readCurrentState();
        // Falls back to Absent.DEFAULT_POLICY when no policy was given. Returns true when the
        // current result is not equivalent to value.
        CollectionProvider equalityCheck = policy != null ? policy : Absent.DEFAULT_POLICY;
        return !equalityCheck.equivalent(final_result.result, value);
    }

    @Override
    public final String toString() {
        SnapshotKt.current(state, this);
        StringBuilder sb = new StringBuilder("DerivedState(value=");

        ResultRecord tailResult = (ResultRecord)SnapshotKt.current(state, this);

        // Prints the result only when the record is still valid, so toString never runs the
        // calculation.
        if (tailResult.isValid(this, SnapshotKt.currentSnapshot())) {
            sb.append(String.valueOf(tailResult.result));
        } else {
            sb.append("<Not calculated>");
        }

        sb.append(")@").append(hashCode());
        return sb.toString();
    }
}
