/*
 * Wraps an argument's info as a value whose string form labels its type as transient.
 */
package unnamed;

public final class TransientDataType extends BaseValue {
    public TransientDataType(ArgumentInfo info) {
        super(info);
    }

    public final String toString() {
        return "{Transient} : " + getType();
    }
}
