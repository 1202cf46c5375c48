/*
 * Stand-in for kotlin-reflect's PackageFragmentProvider (kotlin-reflect is not in the build): the
 * package fragments (ClassNode) of a package name.
 */
package unnamed;

import java.util.Collection;

public interface PackageProvider {
    Collection getPackages(TypeToken packageName);
}
