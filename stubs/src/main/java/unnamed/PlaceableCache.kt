/*
 * Stand-in for the placeables cache of Compose's lazy layout measure scope: the measured
 * placeables of each item index, kept until the cache is cleared.
 */
package unnamed

class PlaceableCache {
    private val entries = HashMap<Int, Any?>()

    operator fun get(index: Int): Any? = entries[index]

    operator fun set(index: Int, value: Any?) {
        entries[index] = value
    }

    fun clear() {
        entries.clear()
    }
}
