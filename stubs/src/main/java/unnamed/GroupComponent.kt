/*
 * Stand-in for Compose's vector GroupComponent (internal in androidx.compose.ui.graphics.vector):
 * the drawable form of a VectorGroup, with its transform, clip path and child components. The
 * dirty flags tell which parts the next draw rebuilds, and invalidate counts the changes.
 */
package unnamed

class GroupComponent {
    var name: String = ""
    var rotation = 0f
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    var translationY = 0f
    var pivotX = 0f
    var pivotY = 0f
    var isMatrixDirty = false
    var clipPathData: List<*> = emptyList<Any?>()
    var isClipPathDirty = false
    var invalidations = 0
        private set

    private val components = ArrayList<Any>()

    val children: List<Any>
        get() = components

    fun invalidate() {
        invalidations++
    }

    /** Puts a PathComponent or GroupComponent at index, or adds it at the end past the last one. */
    fun insertAt(index: Int, component: Any) {
        if (index < components.size) {
            components[index] = component
        } else {
            components.add(component)
        }
        invalidate()
    }
}
