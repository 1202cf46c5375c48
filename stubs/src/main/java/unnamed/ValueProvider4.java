/*
 * Stand-in for javax.inject.Provider as the Firebase and datatransport component code copied
 * here implements it: get hands out the provided value. Those libraries are not in this build.
 */
package unnamed;

public interface ValueProvider4 {
    Object get();
}
