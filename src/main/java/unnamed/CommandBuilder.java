/*
 * Builds shell command lines: format quotes one argument for the shell, join puts the parts of a
 * command together with spaces. PREFIXES holds the path prefix that ShellRunner puts before a
 * binary name.
 */
package unnamed;

import java.util.List;

public final class CommandBuilder {
    public static final String[] PREFIXES = {ShellRunner.prefixPath("")};

    private CommandBuilder() {
    }

    /** Single-quotes the text, so the shell takes it as one word whatever it holds. */
    public static String format(String text) {
        return "'" + text.replace("'", "'\\''") + "'";
    }

    public static String join(List<String> parts) {
        return String.join(" ", parts);
    }
}
