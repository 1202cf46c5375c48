/*
 * Stand-in for Compose's Measurable as a lazy list measures it: measure takes the packed
 * constraints and gives the placeable.
 */
package unnamed

interface ItemMeasurable {
    fun measure(constraints: Long): Any?
}
