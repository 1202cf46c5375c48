/*
 * Stand-in for the init lambdas of Compose's saveable helpers (merged into one class told apart by
 * kind): kind 25 makes a new, empty SaveableHolder.
 */
package unnamed

class SaverLambdas(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> SaveableHolder()
        else -> throw IllegalStateException("kind $kind")
    }
}
