/*
 * Stand-in for Kotlin's error(message) (kotlin.PreconditionsKt): throws IllegalStateException with
 * the message.
 */
package unnamed;

public final class PreconditionsKt {
    private PreconditionsKt() {
    }

    public static void error(Object message) {
        throw new IllegalStateException(message.toString());
    }
}
