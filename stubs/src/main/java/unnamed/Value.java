/*
 * Stand-in for the value a u84 provider supplies (a library type the shrinker merged; its calls
 * here are none beyond the type).
 */
package unnamed;

public interface Value {
}
