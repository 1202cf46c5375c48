/*
 * Stand-in for an upload's file body (Crashlytics' heap dump uploads; Firebase is not in the
 * build): the file and its size.
 */
package unnamed;

import java.io.File;

public final class FileBody {
    public final File file;

    public FileBody(File file) {
        this.file = file;
    }

    public final long getSize() {
        return file.length();
    }
}
