/*
 * Supplier that returns one of two data store files under the context's firebaseSessions folder,
 * chosen by the type byte. Each file goes through FileChecks.ensureExists before being returned.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class SessionFileProvider implements Supplier2 {
    public final byte type;
    public final Context context;

    public SessionFileProvider(Context context, byte b) {
        this.type = b;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (type) {
            // Only 0 selects the configs file; every other value gets the session data file.
            case 0:
                File file = FeatureFlags.getFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                FileChecks.ensureExists(file);
                return file;
            default:
                File file2 = FeatureFlags.getFile(this.context, "firebaseSessions/sessionDataStore.data");
                FileChecks.ensureExists(file2);
                return file2;
        }
    }
}
