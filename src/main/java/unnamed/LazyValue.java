/*
 * Computes a value from its initializer on first access and caches it. A compare-and-set ensures
 * concurrent callers agree on one stored result, and gt5.x marks the not-yet-computed state.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LazyValue extends ValueHolder implements Serializable {
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "");

    public volatile Supplier2 initializer;

    public volatile Object value;

    @Override
    public final Object getValue() {
        Object value = this.value;
        gt5 uninitialized = gt5.x;
        if (value != uninitialized) {
            return value;
        }

        Supplier2 initializer = this.initializer;
        if (initializer != null) {
            Object newValue = initializer.get();
            AtomicReferenceFieldUpdater updater = UPDATER;
            // Several threads may run the initializer, but only the first successful swap is kept.
            // A losing thread stops looping once the field leaves the uninitialized state and then
            // returns the winner's value.
            do {
                if (updater.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.value;
    }

    @Override
    public final String toString() {
        if (value != gt5.x) {
            return String.valueOf(getValue());
        } else {
            return "Lazy value not initialized yet.";
        }
    }

}
