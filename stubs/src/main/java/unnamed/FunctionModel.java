/*
 * Stand-in for kotlin-reflect's SimpleFunctionDescriptor (kotlin-reflect is not in the build); the
 * callers only pass it on.
 */
package unnamed;

public interface FunctionModel {
}
