/*
 * Stand-in for Firebase's ComponentContainer (Firebase is not in the build): get answers the
 * component registered under a qualified key, or null.
 */
package unnamed;

public interface ContextLookup {
    Object get(ParameterizedKey key);
}
