/*
 * Stand-in for kotlin-reflect's ClassDescriptor as StrategyHolder uses it (kotlin-reflect is not
 * in the build): a class declaration with its name, container and type key; getLibrary is the
 * built-ins it belongs to.
 */
package unnamed;

public interface ClassModel extends Resolvable, TypeOwner {
    ClassLibrary getLibrary();
}
