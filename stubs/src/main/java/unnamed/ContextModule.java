/*
 * Stand-in for datatransport's generated context module (the provider of the application
 * context in its dagger graph): context is the context it holds.
 */
package unnamed;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
