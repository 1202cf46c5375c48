/*
 * Stand-in for the Compose host object that composition locals hand out; ByteKindHelper only names
 * it.
 */
package unnamed;

public interface ComposeHost {
}
