/*
 * Stand-in for a library interface with one no-argument boolean method, e. The recovered code
 * shows only that method, not which library interface it is.
 */
package unnamed;

public interface q14 {
    boolean e();
}
