/*
 * Stand-in for androidx.compose.ui.layout.MeasurePolicy as compiled composable lambdas hand it to a
 * new layout node: it carries the real policy.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public final class LayoutPolicy {
    public final MeasurePolicy policy;

    public LayoutPolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}
