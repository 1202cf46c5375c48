/*
 * Stand-in for a kotlin-reflect entry that has a type (kotlin-reflect is not in the build).
 */
package unnamed;

public interface TypedEntry {
    ArgumentInfo getType();
}
