/*
 * Stand-in for a provider of an instance (javax.inject.Provider style, not in the build).
 */
package unnamed;

public interface InstanceSupplier {
    Object get();
}
