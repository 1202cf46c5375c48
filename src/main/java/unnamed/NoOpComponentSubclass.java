/*
 * Declares a final subclass of BaseComponent that adds no fields or methods, so it behaves exactly
 * like its parent.
 */
package unnamed;

public final class NoOpComponentSubclass extends BaseComponent {
}
