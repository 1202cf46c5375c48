/*
 * Stand-in for com.google.android.datatransport.runtime.TransportContext (datatransport is not
 * in the build): the backend an event goes to, its extras and its priority. The shrunk build uses
 * two names for it; what builder() builds is a TransportTarget, the fuller one.
 */
package unnamed;

public abstract class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final DeliveryPriority priority;

    protected TransportContext(String backendName, byte[] extras, DeliveryPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        ContextBuilder builder = new ContextBuilder();
        builder.priority = DeliveryPriority.DEFAULT;
        return builder;
    }
}
