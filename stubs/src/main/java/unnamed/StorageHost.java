/* Stand-in for the metadata that Coil's ImageSource carries, as FileSystemSession.getStorage gives it. */
package unnamed;

public abstract class StorageHost extends my0 {
}
