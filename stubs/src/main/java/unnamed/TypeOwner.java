/*
 * Stand-in for kotlin-reflect's ClassifierDescriptor as type equality reads it (kotlin-reflect is
 * not in the build): typeKey is the type constructor two classes are compared by.
 */
package unnamed;

public interface TypeOwner {
    Object typeKey();
}
