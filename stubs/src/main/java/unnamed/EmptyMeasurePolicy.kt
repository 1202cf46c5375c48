/*
 * Stand-in for Compose's empty measure policy (the one a Layout without children uses): instance is
 * a real MeasurePolicy that takes the smallest size the constraints allow and places nothing.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

object EmptyMeasurePolicy {
    @JvmField
    val instance: MeasurePolicy = MeasurePolicy { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    }
}
