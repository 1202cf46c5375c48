/*
 * An empty abstract base that implements Marker, for subclasses to extend.
 */
package unnamed;

public abstract class AbstractMarker implements Marker {
}
