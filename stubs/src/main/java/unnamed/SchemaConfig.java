/*
 * Stand-in for the package name that datatransport's event store is built with (its
 * PackageName provider's value); VariantHolder only passes it on.
 */
package unnamed;

public final class SchemaConfig {
    public final String packageName;

    public SchemaConfig(String packageName) {
        this.packageName = packageName;
    }
}
