/*
 * Stand-in for the Compose state that holds the lazy list's item count (a State<Int>): current
 * is its value.
 */
package unnamed;

public interface CountSource {
    Object current();
}
