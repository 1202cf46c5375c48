/*
 * Stand-in for kotlin-reflect's ClassDescriptor (kotlin-reflect is not in the build): a classifier
 * with a type constructor, whose parameters are the class's type parameters.
 */
package unnamed

interface ClassLikeDecl : ClassifierDecl {
    /** Stand-in for kotlin-reflect's TypeConstructor: the type parameters it takes. */
    interface TypeConstructor {
        val parameters: List<*>
    }

    fun typeConstructor(): TypeConstructor?
}
