/*
 * Stand-in for kotlinx.coroutines' internal DispatchedCoroutine: a frame that was dispatched, where
 * SurfingUtils.markUndispatched stops walking caller frames.
 */
package unnamed

abstract class DispatchedFrame : StackFrame
