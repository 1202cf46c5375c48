/*
 * Stand-in for the lambda of Kotlin's Sequence.flatMap that gets an iterator from each mapped
 * sequence: instance is Sequence::iterator.
 */
package unnamed

object IteratorLambdas {
    @JvmField
    val instance: (Any?) -> Iterator<*> = { (it as Sequence<*>).iterator() }
}
