/*
 * Stand-in for Compose's LazyListMeasuredItem: one measured item of a lazy list with its index,
 * span, placeables, offset, key, alignment and direction.
 */
package unnamed

class MeasuredItem(
    @JvmField val index: Int,
    @JvmField val span: Int,
    @JvmField val placeables: List<*>,
    @JvmField val itemOffset: Long,
    @JvmField val key: Any,
    @JvmField val alignment: ItemAlignment,
    @JvmField val direction: ItemDirection,
)
