/* Stand-in for okio.FileSystem, the file system an image source reads through: wraps the real one. */
package unnamed;

import okio.FileSystem;

public class FileSystemApi {
    public final FileSystem fileSystem;

    public FileSystemApi(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }
}
