/*
 * Stand-in for Compose's LazyLayoutMeasureScope as SurfingUtils.createMeasuredItem reads it: the
 * measurables of the item at an index.
 */
package unnamed

interface ItemMeasureScope {
    fun measurablesAt(index: Int): List<*>
}
