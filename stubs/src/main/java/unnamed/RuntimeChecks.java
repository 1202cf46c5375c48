/*
 * Stand-in for Kotlin and Compose runtime internals VariantHolder calls:
 * throwUninitialized hands on to kotlin.jvm.internal.Intrinsics
 * .throwUninitializedPropertyAccessException (a lateinit property read before it was set), and
 * emptyState is Compose's emptyThreadMap, the empty ThreadValueMap a SnapshotThreadLocal starts
 * from.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    public static final ThreadValueMap emptyState = new ThreadValueMap(0, new long[0], new Object[0]);

    private RuntimeChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
