/*
 * Stand-in for androidx.compose.ui.graphics.vector.VectorNode: a node of an image vector's tree,
 * a VectorPath or a VectorGroup.
 */
package unnamed

abstract class VectorNode
