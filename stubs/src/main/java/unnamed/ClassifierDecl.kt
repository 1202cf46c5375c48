/*
 * Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters (kotlin-reflect is not in
 * the build): its declared type parameters, whether it is an inner class, and the declaration it
 * is nested in.
 */
package unnamed

interface ClassifierDecl {
    fun declaredTypeParameters(): List<*>

    fun isInner(): Boolean

    fun containingDeclaration(): Any?
}
