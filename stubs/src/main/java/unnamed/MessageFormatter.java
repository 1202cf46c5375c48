/*
 * Stand-in for the Kotlin string-template concatenation Firebase Messaging's topic code compiles
 * to: joins the four parts in order.
 */
package unnamed;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
