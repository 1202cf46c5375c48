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
}
