/*
 * Function contract that takes four arguments, of which the second must be Comparable.
 */
package unnamed;

public interface ComparingFunction extends kotlin.Function {
    Object invoke(Object first, Comparable comparable, Object second, Object third);
}
