/*
 * Function contract that takes four arguments, of which the second must be Comparable.
 */
package unnamed;

public interface ComparingFunction extends FunctionMarker {
    Object compare(Object first, Comparable comparable, Object second, Object third);
}
