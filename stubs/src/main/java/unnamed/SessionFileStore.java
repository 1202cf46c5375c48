/*
 * Stand-in for Crashlytics' FileStore (Firebase is not in the build): getSessionFile gives a
 * named file in a session's directory under root, creating the directory.
 */
package unnamed;

import java.io.File;

public final class SessionFileStore {
    public final File root;

    public SessionFileStore(File root) {
        this.root = root;
    }

    public final File getSessionFile(String sessionId, String name) {
        File dir = new File(root, sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }
}
