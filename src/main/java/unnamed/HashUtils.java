/*
 * Builder steps shared by message and hash code builders.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** Appends two more pieces and returns the finished text. */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the last piece and the closing text and returns the finished text. */
    public static String appendClose(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** One step of a generated hash code: the long's hash is added to the running hash, then
     * the sum is multiplied by the factor. */
    public static int hashStep(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** The same step for a float field. */
    public static int combine(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** The start of a generated toString: the first text, a float, the next text, another float
     * and the text after it, in a builder the caller goes on with. */
    public static StringBuilder startBuilder(String first, float firstValue, String second, float secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }
}
