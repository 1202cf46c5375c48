/* Stand-in for the string concatenation the Kotlin compiler emits: joins the parts in order. */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
