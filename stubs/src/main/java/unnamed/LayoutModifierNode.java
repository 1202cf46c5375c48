/*
 * Stand-in for androidx.compose.ui.node.LayoutModifierNode: measure measures the wrapped content
 * with the given constraints (packed) in a measure scope and gives the measure result.
 */
package unnamed;

public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, LayoutMeasurable measurable, long constraints);
}
