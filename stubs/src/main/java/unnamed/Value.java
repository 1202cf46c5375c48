/*
 * Stand-in for the value an InjectProvider supplies (a library type the shrinker merged; its calls
 * here are none beyond the type).
 */
package unnamed;

public interface Value {
}
