/*
 * Stand-in for an entry of a library's static lookup table (the shrunk build's name; MultiAdapter
 * hands one out by index from a TableEntryImpl array). No caller reads a member of it.
 */
package unnamed;

public interface TableEntry {
}
