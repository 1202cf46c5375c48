/*
 * Stand-in for Kotlin's sequence functions (kotlin.sequences.SequencesKt) under the name the shrunk
 * build gave them: generate, drop and toList hand each call to the real function.
 */
package unnamed

object SequenceOps {
    @JvmStatic
    fun generate(seed: Any?, next: (Any?) -> Any?): Sequence<Any?> = generateSequence(seed) { next(it) }

    @JvmStatic
    fun drop(sequence: Sequence<Any?>, count: Int): Sequence<Any?> = sequence.drop(count)

    @JvmStatic
    fun toList(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}
