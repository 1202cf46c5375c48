/*
 * Stand-in for androidx.compose.ui.layout.Measurable: z is measure, which measures the content
 * with the packed constraints and gives the placeable.
 */
package unnamed;

public interface k63 {
    yy3 z(long constraints);
}
