/*
 * Stand-in for androidx.compose.runtime.Composer under the names SurfingUtils calls (the shrunk
 * build renamed some): every call is handed to the real composer it wraps; shouldExecute takes the
 * flags first, endRestartGroup's scope takes its restart lambda through updater, currentLocals is
 * currentCompositionLocalMap, consume also takes a LocalKey, changedBoolean and changedLong are
 * changed for those types, and endNode's flag is not read.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

@OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
open class UiComposer(@JvmField val composer: Composer) {

    /** The scope of a restart group: setting updater registers the lambda that recomposes it. */
    class RestartScope(private val scope: ScopeUpdateScope) {
        var updater: ((UiComposer, Int) -> Unit)? = null
            set(value) {
                field = value
                if (value != null) {
                    scope.updateScope { composer, changed -> value(UiComposer(composer), changed) }
                }
            }
    }

    val compoundKeyHash: Int
        get() = composer.compoundKeyHash

    val inserting: Boolean
        get() = composer.inserting

    fun startRestartGroup(key: Int): UiComposer {
        composer.startRestartGroup(key)
        return this
    }

    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
        composer.shouldExecute(parametersChanged, flags)

    fun consume(local: CompositionLocal<*>): Any? = composer.consume(local)

    fun consume(key: LocalKey): Any? = composer.consume(key.local as CompositionLocal<*>)

    fun rememberedValue(): Any? = composer.rememberedValue()

    fun updateRememberedValue(value: Any?) {
        composer.updateRememberedValue(value)
    }

    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changed(value: Int): Boolean = composer.changed(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun changedBoolean(value: Boolean): Boolean = composer.changed(value)

    fun changedLong(value: Long): Boolean = composer.changed(value)

    fun skipToGroupEnd() {
        composer.skipToGroupEnd()
    }

    fun endRestartGroup(): RestartScope? = composer.endRestartGroup()?.let { RestartScope(it) }

    fun currentLocals(): CompositionLocalMap = composer.currentCompositionLocalMap

    fun startReusableNode() {
        composer.startReusableNode()
    }

    fun createNode(factory: () -> Any?) {
        composer.createNode(factory)
    }

    fun useNode() {
        composer.useNode()
    }

    @Suppress("UNUSED_PARAMETER")
    fun endNode(reusable: Boolean) {
        composer.endNode()
    }

    fun <V> apply(value: V, block: Any?.(V) -> Unit) {
        composer.apply(value, block)
    }
}
