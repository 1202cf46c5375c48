/*
 * Stand-in for two datatransport classes the shrunk build merged (datatransport is not in the
 * build): TransportContext.Builder (setBackendName, priority, extras, build) and the upload
 * WorkScheduler (schedule), which here hands each context to the uploads scheduled so far.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContextBuilder {
    public String backendName;
    public DeliveryPriority priority;
    public byte[] extras;
    /** Contexts handed to schedule, with their attempt numbers, in order. */
    public final List<Object[]> scheduled = new ArrayList<>();

    public final ContextBuilder setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
        return this;
    }

    public final TransportContext build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties: backendName priority");
        }
        return new TransportTarget(backendName, extras, priority);
    }

    public void schedule(TransportContext context, int attemptNumber, boolean force) {
        scheduled.add(new Object[]{context, attemptNumber, force});
    }
}
