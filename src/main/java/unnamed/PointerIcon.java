/*
 * Value type for a pointer icon type code: equality requires exactly the same class and type, and
 * the hash is the type itself.
 */
package unnamed;

public final class PointerIcon implements Defaults2 {
    public final short type;

    public PointerIcon(int v) {
        // Stored as a short, so values outside its range wrap; for example, 70000 becomes 4464.
        this.type = (short) v;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return PointerIcon.class.equals(other != null ? other.getClass() : null)
                    && this.type == ((PointerIcon) other).type;
        } else {
            return true;
        }
    }
    @Override
    public final int hashCode() {
        return this.type;
    }
    @Override
    public final String toString() {
        return ParseAndStringUtils.concatIntAndTwoStrings(
                this.type,
                "AndroidPointerIcon(type=",
                ")"
        );
    }
}
