/*
 * Stand-in for kotlin-reflect's Annotated (kotlin-reflect is not in the build): an element that
 * can carry annotations. No caller reads them.
 */
package unnamed;

public interface Annotatable {
}
