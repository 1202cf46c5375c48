/*
 * Wraps an ArgumentInfo as a ClassEntry whose equality, hash code and text all come from that
 * value alone.
 */
package unnamed;

public final class LocalClassWrapper extends ClassEntry {
    public final ArgumentInfo type;

    public LocalClassWrapper(ArgumentInfo classData) {
        this.type = classData;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // The same object is equal to itself without checking type; otherwise the other object
        // must be a LocalClassWrapper with an equal type. type must be non-null here and in
        // hashCode, or these calls throw.
        if (this != obj) {
            if (obj instanceof LocalClassWrapper) {
                LocalClassWrapper localClassWrapper = (LocalClassWrapper) obj;
                ArgumentInfo classData = this.type;
                ArgumentInfo classData2 = localClassWrapper.type;
                z = classData.equals(classData2);
            } else {
                z = false;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a type printing as T gives "LocalClass(type=T)".
        return "LocalClass(type=" + this.type + ")";
    }
}
