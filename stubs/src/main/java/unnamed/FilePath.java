/* Stand-in for okio.Path: wraps the real path and hands toFile to it. */
package unnamed;

import java.io.File;

import okio.Path;

public class FilePath {
    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    public File toFile() {
        return path.toFile();
    }
}
