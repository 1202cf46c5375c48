/*
 * Number reading for command output.
 */
package unnamed;

public final class StringParsing {
    private StringParsing() {
    }

    /** The decimal int from beginIndex on; throws NumberFormatException when there is none. */
    public static int parseInt(String text, int beginIndex) {
        return Integer.parseInt(text.substring(beginIndex));
    }
}
