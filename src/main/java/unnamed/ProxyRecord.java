/*
 * An entry that a ConnectionListener is told to add or remove. No caller reads a member of it.
 */
package unnamed;

public final class ProxyRecord {
}
