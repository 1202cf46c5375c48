/*
 * Stand-in for the cross-axis alignment (Compose's Alignment.Horizontal or Vertical) that a lazy
 * list hands to each measured item: align gives an item's offset in the space around it.
 */
package unnamed

fun interface ItemAlignment {
    fun align(size: Int, space: Int): Int
}
