/*
 * Stand-in for the library value that MultiAdapter's Provider kind fetches and wraps in a
 * MediaWrapper; the callers only pass it on.
 */
package unnamed;

public interface ConfigSource {
}
