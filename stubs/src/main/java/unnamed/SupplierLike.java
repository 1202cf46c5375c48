/*
 * Stand-in for javax.inject.Provider as the datatransport factories name it: get() hands out the
 * instance they build.
 */
package unnamed;

public interface SupplierLike {
    Object get();
}
