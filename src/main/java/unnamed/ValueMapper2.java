/*
 * Single-method mapping from any event object to a ValueHolder.
 */
package unnamed;

public interface ValueMapper2 {
    ValueHolder apply(Object event);
}
