/*
 * Stand-in for the library value type that ValueHolder3 holds. ValueHolder3 only stores it, so it
 * declares nothing.
 */
package unnamed;

public class StoredValue {
}
