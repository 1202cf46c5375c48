/*
 * Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame as SurfingUtils walks it:
 * callerFrame is the frame that called this one, or null at the bottom.
 */
package unnamed

interface StackFrame {
    fun callerFrame(): StackFrame?
}
