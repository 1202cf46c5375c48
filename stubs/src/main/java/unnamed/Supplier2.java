/* Stand-in for a Kotlin () -> T lambda as the shrunk build calls it: get gives the value. */
package unnamed;

public interface Supplier2 {
    Object get();
}
