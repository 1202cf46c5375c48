/*
 * Keeps all polyline behaviour and changes only the reported shape name.
 */
package unnamed;

public final class PolygonShape extends PolylineShape {
    @Override
    public final String getShapeName() {
        return "polygon";
    }
}
