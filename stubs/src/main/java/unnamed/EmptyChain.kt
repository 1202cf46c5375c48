/*
 * Stand-in for kotlin.coroutines.EmptyCoroutineContext under the name SurfingUtils reads it by:
 * instance is the real empty context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyChain {
    @JvmField
    val instance: CoroutineContext = EmptyCoroutineContext
}
