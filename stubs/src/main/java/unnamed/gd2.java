/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the name the recovered code gives it: b is
 * areEqual, equality that takes null on either side.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class gd2 {
    private gd2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
