/*
 * Stand-in for javax.inject.Provider (dagger's Provider), which the recovered datatransport and
 * component code implements and calls: get() hands out an instance.
 */
package unnamed;

public interface Provider {
    Object get();
}
