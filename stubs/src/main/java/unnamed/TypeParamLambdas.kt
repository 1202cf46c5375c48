/*
 * Stand-in for the lambdas kotlin-reflect collects captured type parameters with: filter keeps
 * functions that are not constructors, and mapper gives a function's type parameters as a
 * sequence.
 */
package unnamed

object TypeParamLambdas {
    @JvmField
    val filter: (Any?) -> Boolean = { !(it as FunctionLikeDecl).isConstructor() }

    @JvmField
    val mapper: (Any?) -> Any? = { (it as FunctionLikeDecl).typeParameters().asSequence() }
}
