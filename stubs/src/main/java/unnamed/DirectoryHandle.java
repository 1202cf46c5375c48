/* Stand-in for the okio.Path that Coil's ImageSource.fileOrNull gives: a FilePath. */
package unnamed;

import okio.Path;

public class DirectoryHandle extends FilePath {
    public DirectoryHandle(Path path) {
        super(path);
    }
}
