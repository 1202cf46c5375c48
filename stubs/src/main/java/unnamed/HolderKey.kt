/*
 * Stand-in for the key of a KeyedHolder's values: a named key, equal only to itself.
 */
package unnamed

class HolderKey(@JvmField val name: String) {
    override fun toString(): String = name
}
