/*
 * Stand-in for androidx.media3.common.util.Assertions.checkArgument(boolean): hands the check on
 * to it (IllegalArgumentException when false).
 */
package unnamed;

import androidx.media3.common.util.Assertions;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void require(boolean condition) {
        Assertions.checkArgument(condition);
    }
}
