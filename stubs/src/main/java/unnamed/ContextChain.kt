/*
 * Stand-in for kotlin.coroutines.CoroutineContext, the context chain SurfingUtils folds, joins with
 * plus and reads by key when it merges coroutine contexts; and for androidx.compose.ui.unit.IntRect,
 * the whole-pixel bounds roundBounds returns. Only Kotlin code names them.
 */
package unnamed

typealias ContextChain = kotlin.coroutines.CoroutineContext

typealias IntBounds = androidx.compose.ui.unit.IntRect
