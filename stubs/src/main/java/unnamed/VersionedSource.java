/*
 * Stand-in for the library source that VariantHolder (kind 26) snapshots: version is the object
 * that changes whenever the source does, so a holder can tell whether it is still current.
 */
package unnamed;

public class VersionedSource {
    public volatile Object version = new Object();
}
