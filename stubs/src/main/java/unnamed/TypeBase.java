/*
 * Stand-in for kotlin-reflect's ClassifierDescriptor as a member scope hands it out
 * (kotlin-reflect is not in the build); see FunctionDescriptor.
 */
package unnamed;

public interface TypeBase extends FunctionDescriptor {
}
