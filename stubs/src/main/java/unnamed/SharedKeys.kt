/*
 * Stand-in for keys the shrunk build kept in one holder: interceptorKey is the real
 * kotlin.coroutines.ContinuationInterceptor key, and the set* entries stand for Compose's
 * ComposeUiNode setters (SetMeasurePolicy, SetCompositionLocalMap, SetModifier,
 * SetCompositeKeyHash), which store a value on a LayoutNode2 node.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object SharedKeys {
    @JvmField
    val interceptorKey: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor

    @JvmField
    val setMeasurePolicy: (Any?, Any?) -> Unit = { node, value -> (node as? LayoutNode2)?.measurePolicy = value }

    @JvmField
    val setLocals: (Any?, Any?) -> Unit = { node, value -> (node as? LayoutNode2)?.locals = value }

    @JvmField
    val setModifier: (Any?, Any?) -> Unit = { node, value -> (node as? LayoutNode2)?.modifier = value }

    @JvmField
    val setKeyHash: (Any?, Any?) -> Unit = { node, value -> (node as? LayoutNode2)?.keyHash = value as Int }
}
