/*
 * Stand-in for androidx.compose.runtime.Updater as the emitted nodes are set up: set hands the
 * value and the setter to the composer, which applies it to the current node; markUpdated marks
 * that node to be drawn again.
 */
package unnamed

object NodeUpdater {
    @JvmStatic
    fun set(setter: (Any?, Any?) -> Unit, composer: UiComposer, value: Any?) {
        composer.apply(value) { setter(this, it) }
    }

    @JvmStatic
    fun markUpdated(composer: UiComposer) {
        composer.apply(Unit) { (this as? LayoutNode2)?.invalidate() }
    }
}
