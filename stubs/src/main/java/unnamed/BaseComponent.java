/*
 * Stand-in for the library base class that NoOpComponentSubclass extends with nothing added. That
 * subclass reaches only the no-argument constructor, so this declares nothing else.
 */
package unnamed;

public class BaseComponent {
}
