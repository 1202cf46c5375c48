/*
 * Stand-in for a class of the shrunk build that several libraries' objects were merged into;
 * CompatUtils only declares a field of this type.
 */
package unnamed;

public class Coroutine {
}
