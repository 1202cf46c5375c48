/*
 * Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED under the name the shrunk build
 * gave it: the real marker a suspend function returns when it suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineIntrinsics() {
    }
}
