/*
 * Stand-in for Firebase's ComponentFactory (Firebase is not in the build): createExecutor makes a
 * component's instance from the container it looks its dependencies up in.
 */
package unnamed;

public interface Evaluable {
    Object createExecutor(ContextLookup lookup);
}
