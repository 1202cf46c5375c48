/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the names its callers use: equal and areEqual
 * are Intrinsics.areEqual, compare is Intrinsics.compare and throwUninitialized is
 * Intrinsics.throwUninitializedPropertyAccessException. (The app's option and popup menus that
 * callers also reach through this name, with activeViewRef, are not here yet.)
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    private Objects2() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
