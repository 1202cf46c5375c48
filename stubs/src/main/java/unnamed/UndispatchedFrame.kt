/*
 * Stand-in for kotlinx.coroutines' internal UndispatchedCoroutine: a frame that runs in its
 * caller's thread and keeps the thread context it has to restore when it completes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class UndispatchedFrame : StackFrame {
    @JvmField
    var savedContext: CoroutineContext? = null

    @JvmField
    var savedOldValue: Any? = null

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        savedContext = context
        savedOldValue = oldValue
    }
}
