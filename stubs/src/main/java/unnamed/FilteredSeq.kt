/*
 * Stand-in for Kotlin's FilteringSequence (internal in kotlin.sequences): the elements whose
 * predicate result equals sendWhen, handed to the real filter.
 */
package unnamed

class FilteredSeq(
    private val source: Sequence<Any?>,
    private val sendWhen: Boolean,
    private val predicate: (Any?) -> Boolean,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.filter { predicate(it) == sendWhen }.iterator()
}
