/*
 * Stand-in for the library wrapper an InjectProvider's value is handed out in; it keeps the value.
 */
package unnamed;

public final class WrapperValue {
    public final Value value;

    public WrapperValue(Value value) {
        this.value = value;
    }
}
