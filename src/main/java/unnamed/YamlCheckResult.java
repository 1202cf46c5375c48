/*
 * Outcome of the editor's YAML check: errorCount holds the one-based line of the first problem
 * (0 when the text is valid or the problem has no position), errorMessage the problem text and
 * diagnostics the regions the editor underlines.
 */
package unnamed;

import io.github.rosemoe.sora.lang.diagnostic.DiagnosticRegion;

import java.util.Collections;
import java.util.List;

public final class YamlCheckResult {
    public static final YamlCheckResult VALID = new YamlCheckResult(0, null, Collections.emptyList());

    public final int errorCount;
    public final String errorMessage;
    public final List<DiagnosticRegion> diagnostics;

    public YamlCheckResult(int errorCount, String errorMessage, List<DiagnosticRegion> diagnostics) {
        this.errorCount = errorCount;
        this.errorMessage = errorMessage;
        this.diagnostics = diagnostics;
    }
}
