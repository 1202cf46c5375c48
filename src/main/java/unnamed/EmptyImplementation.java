/*
 * Implements Marker with no members, contributing only its type.
 */
package unnamed;

public final class EmptyImplementation implements Marker {
}
