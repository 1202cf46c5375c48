/*
 * Stand-in for com.google.android.datatransport.runtime.TransportContext under its second name
 * in the shrunk build (datatransport is not in the build): withPriority gives a copy with another
 * priority.
 */
package unnamed;

public final class TransportTarget extends TransportContext {
    public TransportTarget(String backendName, byte[] extras, DeliveryPriority priority) {
        super(backendName, extras, priority);
    }

    public final TransportTarget withPriority(DeliveryPriority newPriority) {
        return new TransportTarget(backendName, extras, newPriority);
    }
}
