/*
 * Stand-in for Kotlin's list extensions (kotlin.collections.CollectionsKt) under the name the
 * shrunk build gave them: plus joins a collection and an iterable into a new list, removeLast
 * removes and returns the last element.
 */
package unnamed

object ListOps {
    @JvmStatic
    fun plus(first: Collection<*>, second: Iterable<*>): List<Any?> = first.plus(second)

    @JvmStatic
    fun removeLast(list: MutableList<*>): Any? = list.removeAt(list.lastIndex)
}
