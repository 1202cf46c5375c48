/*
 * Stand-in for kotlin-reflect's PossiblyInnerType: a classifier with its own type arguments, and
 * the same for its outer class when it is an inner class.
 */
package unnamed

class NestedTypeArgs(
    @JvmField val classifier: ClassifierDecl,
    @JvmField val arguments: List<*>,
    @JvmField val outerType: NestedTypeArgs?,
)
