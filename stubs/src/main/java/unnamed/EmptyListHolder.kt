/*
 * Stand-in for kotlin.collections.EmptyList under the name SurfingUtils reads it by: instance is
 * the real empty list.
 */
package unnamed

object EmptyListHolder {
    @JvmField
    val instance: List<*> = emptyList<Any?>()
}
