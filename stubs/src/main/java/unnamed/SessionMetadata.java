/* Stand-in for the metadata type that Coil's ImageSource exposes; FileSystemSession only names it. */
package unnamed;

public abstract class SessionMetadata {
}
