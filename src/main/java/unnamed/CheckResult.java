/*
 * A pair of texts, read by meaning of its maker. VerifyStore loads the stored pair of checksums
 * (primary, secondary) that HashingManager compares with the local one, and reads the stored
 * config as (content, name). ConfigEditorController
 * restores a saved editor draft as (content, originalText): the unsaved text and the text it
 * started from.
 */
package unnamed;

public final class CheckResult {
    public final String primary;
    public final String secondary;
    public final String content;
    public final String originalText;
    public final String name;
    public final byte kind;

    public CheckResult(String first, String second, byte kind) {
        this.primary = first;
        this.secondary = second;
        this.content = first;
        this.originalText = second;
        this.name = second;
        this.kind = kind;
    }
}
