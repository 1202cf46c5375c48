/*
 * Stand-in for datatransport's SchemaManager, the SQLite helper of its event store; VariantHolder
 * (the event store factory) only passes it on.
 */
package unnamed;

public interface EventDatabase {
}
