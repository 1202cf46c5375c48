/*
 * Stand-in for a class of the shrunk build that merged datatransport's upload side with other
 * library objects, told apart by a kind. VariantHolder (kind 17, a datatransport factory) builds
 * kind 28 from the context, the backend registry and the wall clock; Crashlytics' uploads
 * (DispatchConsumer) only pass one on. It keeps what it was built with.
 */
package unnamed;

import android.content.Context;

public final class UploadScheduler {
    public final byte kind;
    public final Context context;
    public final BackendRegistry registry;
    /** The wall clock it was built with. */
    public final Object clock;

    public UploadScheduler(byte kind, Context context, BackendRegistry registry, Object clock) {
        this.kind = kind;
        this.context = context;
        this.registry = registry;
        this.clock = clock;
    }
}
