/*
 * Stand-in for the library marker interface that AbstractMarker and EmptyImplementation implement.
 * Neither calls a member on it, so it declares none.
 */
package unnamed;

public interface Marker {
}
