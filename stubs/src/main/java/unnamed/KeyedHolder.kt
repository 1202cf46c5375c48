/*
 * Stand-in for a library holder of values by key (SurfingUtils.getValue reads it): values maps
 * each HolderKey to its value.
 */
package unnamed

class KeyedHolder {
    @JvmField
    val values: MutableMap<HolderKey, Any?> = HashMap()
}
