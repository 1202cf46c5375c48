/*
 * Stand-in for a kotlin-reflect traversal holder that SurfingUtils only reads: depth is the level
 * a walk starts at.
 */
package unnamed

object DescriptorTraversal {
    @JvmField
    val depth: Int = 0
}
