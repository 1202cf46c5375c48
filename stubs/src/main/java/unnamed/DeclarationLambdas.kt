/*
 * Stand-in for kotlin-reflect's DescriptorUtils.getParents step (a lambda of the library):
 * containing gives the declaration a classifier or function is nested in, or null.
 */
package unnamed

object DeclarationLambdas {
    @JvmField
    val containing: (Any?) -> Any? = {
        when (it) {
            is ClassifierDecl -> it.containingDeclaration()
            is FunctionLikeDecl -> it.containingDeclaration()
            else -> null
        }
    }
}
