/*
 * Stand-in for javax.inject.Provider under the name the recovered Coil and datatransport code
 * gives it (the shrunk build kept several copies of that interface): get() hands out the value.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
