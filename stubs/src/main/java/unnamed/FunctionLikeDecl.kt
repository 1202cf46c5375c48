/*
 * Stand-in for kotlin-reflect's CallableDescriptor (kotlin-reflect is not in the build): a function
 * or constructor, its type parameters and the declaration it is nested in.
 */
package unnamed

interface FunctionLikeDecl {
    fun typeParameters(): List<*>

    fun isConstructor(): Boolean

    fun containingDeclaration(): Any?
}
