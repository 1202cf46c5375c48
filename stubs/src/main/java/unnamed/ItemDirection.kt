/*
 * Stand-in for the layout direction and orientation that a lazy list hands to each measured item:
 * whether its items run vertically and whether they are laid out reversed.
 */
package unnamed

class ItemDirection(@JvmField val isVertical: Boolean, @JvmField val reverseLayout: Boolean)
