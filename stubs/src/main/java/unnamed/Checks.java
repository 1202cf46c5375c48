/*
 * Stand-in for the precondition helpers the shrunk build merged under one name: Kotlin's
 * check/require failures (fail, throwUninitialized through kotlin.jvm.internal.Intrinsics) and
 * media3's Assertions.checkState (checkState and check). Each throws when its condition fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    /** A failed check(): throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require() whose message is built from three parts: throws IllegalArgumentException. */
    public static void fail(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void check(boolean expression) {
        checkState(expression);
    }
}
