/*
 * Stand-in for kotlin-reflect's error declaration marker (kotlin-reflect is not in the build):
 * variant tells two error declarations apart.
 */
package unnamed;

public interface ErrorTypeMarker {
    int variant();
}
