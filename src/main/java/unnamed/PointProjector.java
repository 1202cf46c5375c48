/* Gives the coordinate of a chart point along one axis. */
package unnamed;

public interface PointProjector {
    float coordinateOf(ChartPoint point);
}
