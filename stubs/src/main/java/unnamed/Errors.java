/*
 * Stand-in for Kotlin's require() failure with a message built from three parts: illegalArgument
 * throws IllegalArgumentException.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
