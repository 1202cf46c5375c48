/*
 * Stand-in for datatransport's EventStore as WorkInitializer keeps it (VariantHolder kind 18
 * only passes it on).
 */
package unnamed;

public interface WorkStore {
}
