/*
 * Stand-in for androidx.compose.ui.graphics.vector.VectorGroup as SurfingUtils.applyVectorGroup
 * reads it: a group of an image vector with its transform, clip path and child nodes.
 */
package unnamed

class VectorGroup(
    @JvmField val name: String = "",
    @JvmField val rotation: Float = 0f,
    @JvmField val pivotX: Float = 0f,
    @JvmField val pivotY: Float = 0f,
    @JvmField val scaleX: Float = 1f,
    @JvmField val scaleY: Float = 1f,
    @JvmField val translationX: Float = 0f,
    @JvmField val translationY: Float = 0f,
    @JvmField val clipPathData: List<*> = emptyList<Any?>(),
    @JvmField val children: List<VectorNode> = emptyList(),
) : VectorNode()
