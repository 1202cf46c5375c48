/*
 * Holds an Integer and any value as a pair that works as a map or set key. Equality and hashing
 * both read the two parts. The Integer part must not be null, because equals and hashCode call
 * methods on it directly. The second part may be null, and it may be an enum.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    /**
     * Two keys are equal when their Integer parts are equal and their second parts match through
     * Objects2.equal. The same instance returns true straight away without comparing anything.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JoinedKey) {
                JoinedKey key = (JoinedKey) other;
                if (this.left.equals(key.left) && Objects2.equal(this.right, key.right)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int result;
        computeHash:
        {
            // The Integer part is weighted by 31 before the second part is added. For example,
            // left 2 and right null give 62.
            result = this.left.hashCode() * 31;
            Object value = this.right;
            // Enums hash by ordinal so the result is stable across runs
            if (value instanceof Enum) {
                result += ((Enum) value).ordinal();
            } else {
                if (value == null) {
                    // A null second part adds nothing: the labelled break skips to the final
                    // return with only the weighted Integer part.
                    break computeHash;
                }

                result += value.hashCode();
            }

            return result;
        }

        return result;
    }

    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
