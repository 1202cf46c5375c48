/*
 * Stand-in for a library's unchecked exception built from a message. The recovered code shows only
 * that constructor, not which library class it is.
 */
package unnamed;

public class ms0 extends RuntimeException {
    public ms0(String message) {
        super(message);
    }
}
