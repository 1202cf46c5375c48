/*
 * Stand-in for Kotlin's FlatteningSequence (internal in kotlin.sequences): each element is mapped
 * by transformer, and iterator gives the elements of the mapped value, in order.
 */
package unnamed

class FlatMappedSeq(
    private val source: Sequence<Any?>,
    private val transformer: (Any?) -> Any?,
    private val iterator: (Any?) -> Iterator<*>,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> =
        source.flatMap { element -> Sequence { iterator(transformer(element)) }.map { it } }.iterator()
}
