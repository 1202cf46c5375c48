/*
 * Stand-in for kotlin-reflect's PackageFragmentDescriptor (kotlin-reflect is not in the build): a
 * package as a declaration's container.
 */
package unnamed;

public interface PackageNode extends Resolvable {
}
