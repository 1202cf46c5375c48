/* Stand-in for Composer.Empty as compiled composables read it: EMPTY is the composer's empty-slot value. */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposeSentinels() {
    }
}
