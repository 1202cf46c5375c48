/*
 * Marker interface of the shrunk build that ByteKindHelper carries; no member of it is called.
 */
package unnamed;

public interface SharedMarker {
}
