/*
 * Stand-in for kotlin.Pair as the shrunk code reads it: two values, first and second, read as
 * fields.
 */
package unnamed;

public class ClassDataHolder {
    public final Object first;
    public final Object second;

    public ClassDataHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
