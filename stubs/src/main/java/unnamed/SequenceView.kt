/*
 * Stand-in for Kotlin's TakeWhileSequence (internal in kotlin.sequences) with its predicate picked
 * by kind: kind 4 takes the elements while they are functions (FunctionLikeDecl); the work goes to
 * the real takeWhile.
 */
package unnamed

class SequenceView(private val source: Sequence<Any?>, @JvmField val kind: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = when (kind) {
        4 -> source.takeWhile { it is FunctionLikeDecl }.iterator()
        else -> source.iterator()
    }
}
