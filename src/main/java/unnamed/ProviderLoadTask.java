/*
 * Loads an AppInfoProvider on its executor (kind 8): reads the package list, marks the provider
 * loaded and posts every queued ready callback to the main thread, in the order they were queued.
 */
package unnamed;

import java.util.ArrayList;

public final class ProviderLoadTask implements Runnable {
    public final AppInfoProvider provider;
    public final byte kind;

    public ProviderLoadTask(AppInfoProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppInfoProvider provider = this.provider;
        if (!provider.loaded) {
            provider.loadPackages();
            provider.loaded = true;
        }
        ArrayList<Runnable> ready;
        synchronized (provider.pendingCallbacks) {
            ready = new ArrayList<>(provider.pendingCallbacks);
            provider.pendingCallbacks.clear();
        }
        for (Runnable callback : ready) {
            provider.mainHandler.post(callback);
        }
    }
}
