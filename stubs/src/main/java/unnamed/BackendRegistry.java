/*
 * Stand-in for datatransport's BackendRegistry (not in the build): the transport backends by
 * name; VariantHolder (kind 17) only passes it on.
 */
package unnamed;

public interface BackendRegistry {
}
