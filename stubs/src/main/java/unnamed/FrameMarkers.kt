/*
 * Stand-in for kotlinx.coroutines' internal UndispatchedMarker key: a context element under it
 * marks a coroutine that was started undispatched.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object FrameMarkers {
    @JvmField
    val undispatched: CoroutineContext.Key<CoroutineContext.Element> =
        object : CoroutineContext.Key<CoroutineContext.Element> {}
}
