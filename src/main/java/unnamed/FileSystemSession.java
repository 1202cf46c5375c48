/*
 * Exposes one closable session's metadata, file system, storage, and root and temporary directory
 * handles.
 */
package unnamed;

public interface FileSystemSession extends AutoCloseable {
    SessionMetadata getMetadata();

    FileSystemApi getFileSystem();

    StorageHost getStorage();

    DirectoryHandle openRoot();

    DirectoryHandle openTemp();
}
