/*
 * Holds HTTP-style headers as one flat array of alternating names and values, so pair i lives at
 * indexes 2i and 2i+1 and the size is half the array length. Lookups, iteration, the builder and
 * the text form all read that array. The constructor keeps the caller's array itself rather than a
 * copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class Headers implements Iterable, ReadOnlyMarker {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public final String get(
            String name) {
        // Throws NullPointerException for a null name. The scan walks name slots backwards, so
        // when a name repeats, its last value is returned, and names match ignoring case.
        name.getClass();
        for (int i = this.namesAndValues.length - 2, min = ProgressionUtil.lastElement(i, 0, -2); i >= min; i -= 2) {
            if (name.equalsIgnoreCase(this.namesAndValues[i])) {
                return this.namesAndValues[i + 1];
            }
        }
        return null;
    }

    public final String nameAt(int index) {
        return this.namesAndValues[index * 2];
    }

    public final HeaderBuilder newBuilder() {
        HeaderBuilder builder = new HeaderBuilder((byte) 0);
        CollectionUtil.addAll(builder.entries, this.namesAndValues);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Order-sensitive and case-sensitive, so the same headers in another order or casing are
        // not equal, unlike the matching done by get.
        return obj instanceof Headers && Arrays.equals(this.namesAndValues, ((Headers) obj).namesAndValues);
    }

    public final String valueAt(int i) {
        return this.namesAndValues[i * 2 + 1];
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        // Iterates over a snapshot of name and value pairs built at the moment iterator is called.
        Pair[] pairs = new Pair[this.size()];
        for (int i = 0; i < pairs.length; i += 1) {
            pairs[i] = new Pair(
                    this.nameAt(i),
                    this.valueAt(i)
            );
        }
        return new HeaderIterator(pairs);
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int count = this.size();
        for (int i = 0; i < count; i += 1) {
            String nameAt = this.nameAt(i);
            String valueAt = this.valueAt(i);
            // Values of sensitive headers are masked.
            stringBuilder.append(nameAt).append(": ").append(HttpUtil.isSensitiveHeader(nameAt) ? "\u2588\u2588" : valueAt).append("\n");
        }
        return stringBuilder.toString();
    }
}
