/*
 * Stand-in for kotlinx.coroutines.CoroutineScope as the recovered code names it: chainContext is
 * the real scope's coroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface ScopeOwner : CoroutineScope {
    val chainContext: CoroutineContext
        get() = coroutineContext
}
