/*
 * Stand-in for the head of the library chain that VariantHolder (kind 13) links to; the holder
 * only keeps it.
 */
package unnamed;

public class ChainHead {
}
