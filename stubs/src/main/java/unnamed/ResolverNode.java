/*
 * Stand-in for kotlin-reflect's ClassDeserializer as a package fragment reaches it
 * (kotlin-reflect is not in the build): the class of a simple name in the package, or null.
 */
package unnamed;

public interface ResolverNode {
    FunctionMarker findClassNode(Name name, ClassRef classId);
}
