/*
 * Stand-in for the kotlin-reflect value that DescriptorMapper gives for a class (kotlin-reflect is
 * not in the build); the callers only collect it.
 */
package unnamed;

public interface ResultEntry {
}
