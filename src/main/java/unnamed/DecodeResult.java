/*
 * Outcome of reading a file into the config editor: the decoded text with messageRes 0, or no
 * text and the string resource of the error to show.
 */
package unnamed;

public final class DecodeResult {
    public final String text;
    public final int messageRes;

    public DecodeResult(String text, int messageRes) {
        this.text = text;
        this.messageRes = messageRes;
    }

    public static DecodeResult error(int messageRes) {
        return new DecodeResult(null, messageRes);
    }
}
