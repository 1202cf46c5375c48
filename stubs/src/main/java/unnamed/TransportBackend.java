/*
 * Stand-in for datatransport's TransportBackend (datatransport is not in the build): the service
 * that events of one backend name are sent to.
 */
package unnamed;

public interface TransportBackend {
}
