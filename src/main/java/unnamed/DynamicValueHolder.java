/*
 * Exposes a MutableState as a value provider that reads the state's current value on every call.
 */
package unnamed;

public final class DynamicValueHolder implements ValueProvider3 {
    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue(ReadScope state) {
        // The scope argument is ignored.
        return this.state.getValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DynamicValueHolder)) {
            return false;
        } else {
            DynamicValueHolder state = (DynamicValueHolder) object;
            // Two holders are equal only when they wrap the same state object, which matches
            // hashCode taken from that object.
            return this.state == state.state;
        }
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
