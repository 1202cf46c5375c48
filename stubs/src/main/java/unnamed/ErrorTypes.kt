/*
 * Stand-in for kotlin-reflect's ErrorUtils.isError: a declaration is an error declaration when it
 * is marked with ErrorTypes.ErrorDecl.
 */
package unnamed

object ErrorTypes {
    /** Marks the declarations that stand for an unresolved type. */
    interface ErrorDecl

    @JvmStatic
    fun isError(declaration: Any?): Boolean = declaration is ErrorDecl
}
