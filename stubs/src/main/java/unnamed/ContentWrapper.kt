/*
 * Stand-in for the composable lambda a lazy layout provides its content in (kind 9): run as
 * composable content, it hands the state holder, the composer and the change flags to the content
 * when the content takes them.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentWrapper(
    @JvmField val content: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as? (Any?, Any?, Any?) -> Any?)?.invoke(state, composer, changed)
    }
}
