/*
 * ValueSupplier extension that exposes its current value through getValue.
 */
package unnamed;

public interface ValueProvider2 extends ValueSupplier {
    Object getValue();
}
