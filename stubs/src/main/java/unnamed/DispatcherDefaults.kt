/*
 * Stand-in for kotlinx.coroutines.Dispatchers.Default under the names the recovered code reads:
 * standard (SurfingUtils.newContext) and fallback (AsyncImagePainter) are the real dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherDefaults {
    @JvmField
    val standard: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val fallback: CoroutineDispatcher = Dispatchers.Default
}
