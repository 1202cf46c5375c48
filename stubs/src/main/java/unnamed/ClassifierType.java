/*
 * Stand-in for kotlin-reflect's CallableDescriptor as type equality reads it (kotlin-reflect is
 * not in the build): a declaration with a name and container, and mapping, the value it maps to.
 */
package unnamed;

public interface ClassifierType extends Resolvable {
    MutableMapping mapping();
}
