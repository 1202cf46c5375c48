/*
 * Stand-in for kotlin's InitializedLazyImpl, the kotlin.Lazy that already holds its value (the
 * shrunk build merged it with other small holders, told apart by an id, and lets other lazies and
 * MultiAdapter extend it): getValue answers the value it was made with.
 */
package unnamed;

import kotlin.Lazy;

public class ValueHolder implements Lazy {
    public Object value;
    public final byte kind;

    public ValueHolder() {
        this(null, (byte) 0);
    }

    public ValueHolder(Object value) {
        this(value, (byte) 0);
    }

    public ValueHolder(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
