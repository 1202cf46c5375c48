/*
 * Stand-in for android.window.BackEvent.getFrameTimeMillis, added in API level 36, above the
 * compile SDK of this build: the extension reads the platform getter when the running platform has
 * it and gives 0 otherwise.
 */
package unnamed

import android.window.BackEvent

val BackEvent.frameTimeMillis: Long
    get() = try {
        BackEvent::class.java.getMethod("getFrameTimeMillis").invoke(this) as Long
    } catch (e: ReflectiveOperationException) {
        0L
    }
