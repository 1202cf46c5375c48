/*
 * Stand-in for Compose's Box measure policy lookup (BoxKt.maybeCachedBoxMeasurePolicy, without
 * propagating minimum constraints): create gives the real policy for an alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class PolicyFactory {
    private PolicyFactory() {
    }

    public static LayoutPolicy create(Object alignment) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) alignment, false));
    }
}
