/*
 * Stand-in for the provider of datatransport's package name in its dagger graph: get() hands
 * out the SchemaConfig.
 */
package unnamed;

public interface SchemaProvider {
    Object get();
}
