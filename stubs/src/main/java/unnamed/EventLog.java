/*
 * Stand-in for datatransport's WorkScheduler as WorkInitializer keeps it (VariantHolder kind 18
 * only passes it on).
 */
package unnamed;

public interface EventLog {
}
