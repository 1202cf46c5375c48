/*
 * Stand-in for Compose's vector PathComponent (internal in androidx.compose.ui.graphics.vector):
 * the drawable form of a VectorPath. Its values are set one by one; the dirty flags tell which
 * parts the next draw rebuilds, and invalidate counts the changes.
 */
package unnamed

import android.graphics.Path

class PathComponent {
    /** Holds the platform path the component draws. */
    class PathHolder {
        @JvmField
        val path = Path()
    }

    @JvmField
    val pathHolder = PathHolder()

    var pathData: List<*> = emptyList<Any?>()
    var isPathDirty = false
    var fill: Any? = null
    var fillAlpha = 1f
    var stroke: Any? = null
    var strokeAlpha = 1f
    var strokeLineWidth = 0f
    var strokeLineCap = 0
    var strokeLineJoin = 0
    var strokeLineMiter = 4f
    var isStrokeDirty = false
    var trimPathStart = 0f
    var trimPathEnd = 1f
    var trimPathOffset = 0f
    var isTrimPathDirty = false
    var invalidations = 0
        private set

    fun invalidate() {
        invalidations++
    }
}
