/*
 * Stand-in for the argument failures of Moshi's Types and of Kotlin's require: each throws
 * IllegalArgumentException, with the parts joined as the message where given.
 */
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportUnexpectedType(String prefix, Object type, String middle, String typeName) {
        throw new IllegalArgumentException(prefix + type + middle + typeName);
    }

    public static void reportUnreachable() {
        throw new IllegalArgumentException();
    }
}
