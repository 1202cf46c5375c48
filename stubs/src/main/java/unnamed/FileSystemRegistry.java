/* Stand-in for okio.FileSystem's companion: system is the platform's file system, FileSystem.SYSTEM. */
package unnamed;

import okio.FileSystem;

public final class FileSystemRegistry {
    public static final FileSystemApi system = new FileSystemApi(FileSystem.SYSTEM);

    private FileSystemRegistry() {
    }
}
