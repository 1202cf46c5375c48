/* A point of a chart, as a PointProjector reads it. */
package unnamed;

public class ChartPoint {
}
