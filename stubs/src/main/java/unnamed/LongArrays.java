/*
 * Stand-in for the shared empty long array of AndroidX/media3 (e.g. Util.EMPTY_LONG_ARRAY).
 */
package unnamed;

public final class LongArrays {
    public static final long[] EMPTY = new long[0];

    private LongArrays() {
    }
}
