/*
 * Stand-in for datatransport's TransportBackend as the scheduler calls it (datatransport is not
 * in the build): decorate adds the backend's metadata to an event before it is stored.
 */
package unnamed;

public interface BackendAdapter extends TransportBackend {
    EventPayload decorate(EventPayload event);
}
