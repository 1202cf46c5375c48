/*
 * Stand-in for the kotlin-reflect value a classifier maps to (kotlin-reflect is not in the
 * build); the callers compare it and pass it on.
 */
package unnamed;

public interface MutableMapping {
}
