/* Stand-in for Kotlin's error(message): throws IllegalStateException with the message. */
package unnamed;

public final class vb1 {
    private vb1() {
    }

    public static void r(Object message) {
        throw new IllegalStateException(message.toString());
    }
}
