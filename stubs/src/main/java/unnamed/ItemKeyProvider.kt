/*
 * Stand-in for Compose's LazyLayoutItemProvider as SurfingUtils.createMeasuredItem reads it: the
 * key of the item at an index.
 */
package unnamed

interface ItemKeyProvider {
    fun keyAt(index: Int): Any
}
