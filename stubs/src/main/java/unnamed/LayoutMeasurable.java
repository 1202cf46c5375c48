/*
 * Stand-in for androidx.compose.ui.layout.Measurable: measure measures the content with the
 * packed constraints and gives the placeable.
 */
package unnamed;

public interface LayoutMeasurable {
    Placeable measure(long constraints);
}
