/*
 * Stand-in for kotlin-reflect's TypeConstructor (kotlin-reflect is not in the build): what a type
 * is built from; getDescriptor is the declaration it names, null when none.
 */
package unnamed;

public interface TypeConstructorRef {
    FunctionDescriptor getDescriptor();
}
