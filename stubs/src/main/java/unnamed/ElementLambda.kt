/*
 * Stand-in for the fold lambdas of kotlinx.coroutines' context merging (foldCopies) and the save
 * lambda of a saveable holder's saver, merged into one class told apart by kind: 16 tells whether
 * a context holds a copyable thread-context element, 17 and 18 rebuild a context with each copyable
 * element copied for a child coroutine, and 24 saves a SaveableHolder's states.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
class ElementLambda(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            16 -> (first as Boolean) || second is CopyableThreadContextElement<*>
            17, 18 -> {
                val result = first as? CoroutineContext ?: EmptyCoroutineContext
                val element = second as CoroutineContext.Element
                result + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
            }
            24 -> (second as? SaveableHolder)?.saveAll()
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
