/*
 * Stand-in for the per-class value that MultiAdapter's kind 17 map keeps (a library value of the
 * shrunk build); getByClass hands it back and no caller reads a member of it.
 */
package unnamed;

public interface Metadata {
}
