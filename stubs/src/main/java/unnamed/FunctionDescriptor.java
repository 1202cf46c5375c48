/*
 * Stand-in for kotlin-reflect's ClassifierDescriptor (kotlin-reflect is not in the build): the
 * declaration a type names; unwrap is its original declaration.
 */
package unnamed;

public interface FunctionDescriptor {
    FunctionDescriptor unwrap();
}
