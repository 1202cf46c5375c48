package unnamed;

/** Throws the errors that generated code and reflective calls report. */
public final class ArgumentChecker {
    private ArgumentChecker() {
    }

    /** Rethrows a checked cause unchanged, without declaring it. */
    public static void check(Throwable cause) {
        ArgumentChecker.<RuntimeException>sneakyThrow(cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable cause) throws T {
        throw (T) cause;
    }

    /** A null value reached a writer that does not take one. */
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalArgument(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    /** A required parameter was null. */
    public static void s(String parameterName) {
        throw new NullPointerException(parameterName);
    }
}
