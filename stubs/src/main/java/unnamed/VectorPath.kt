/*
 * Stand-in for androidx.compose.ui.graphics.vector.VectorPath as SurfingUtils.applyVectorGroup
 * reads it: a path of an image vector with its fill, stroke and trim values; evenOddFill is the
 * path's fill type.
 */
package unnamed

class VectorPath(
    @JvmField val name: String = "",
    @JvmField val pathData: List<*> = emptyList<Any?>(),
    @JvmField val evenOddFill: Boolean = false,
    @JvmField val fill: Any? = null,
    @JvmField val fillAlpha: Float = 1f,
    @JvmField val stroke: Any? = null,
    @JvmField val strokeAlpha: Float = 1f,
    @JvmField val strokeLineWidth: Float = 0f,
    @JvmField val strokeLineCap: Int = 0,
    @JvmField val strokeLineJoin: Int = 0,
    @JvmField val strokeLineMiter: Float = 4f,
    @JvmField val trimPathStart: Float = 0f,
    @JvmField val trimPathEnd: Float = 1f,
    @JvmField val trimPathOffset: Float = 0f,
) : VectorNode()
