/*
 * Stand-in for androidx.media3.common.util.Assertions under its shrunk name: v is checkState,
 * handed on to it (IllegalStateException when false).
 */
package unnamed;

import androidx.media3.common.util.Assertions;

public final class gr3 {
    private gr3() {
    }

    public static void v(boolean expression) {
        Assertions.checkState(expression);
    }
}
