/*
 * Runs a DispatchTask as a two-argument coroutine lambda. A resumed flag separates the first entry
 * from a resumption, and kinds 0 and 1 run the same steps.
 */
package unnamed

class DispatchCoroutine(
    val scope: DispatchTask,
    val owner: TaskOwner,
    val sink: TaskSink,
    completion: CoroutineFrame?,
    val kind: Byte,
) : CoroutineLambda(2, completion), BinaryFunction {

    var resumed = false

    /**
     * Copies the captured scope, owner and sink into a new frame for completion; any kind other
     * than 0 becomes 1.
     */
    override fun create(completion: CoroutineFrame, value: Any?): CoroutineFrame = when (kind.toInt()) {
        0 -> DispatchCoroutine(scope, owner, sink, completion, 0)
        else -> DispatchCoroutine(scope, owner, sink, completion, 1)
    }

    /**
     * A fresh frame per call keeps resumed from leaking between invocations, and each run starts
     * with a unit result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as CoroutineFrame, value) as DispatchCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val kind = kind
        var outcome: Any? = null
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        val unit: Any? = UnitValue.INSTANCE
        when (kind.toInt()) {
            // On first entry the block rethrows any failure in result, marks resumed, and starts a
            // new DispatchTask with 3 and this frame as its completion. A resumption only rethrows
            // a failure. Both paths finish with unit unless the task suspends.
            0 -> {
                val started = resumed
                if (started) {
                    if (!started) {
                        ErrorReporter.raise("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    if (DispatchTask(3, this).invokeSuspend(unit) === suspended) {
                        return suspended
                    }
                }
                outcome = unit
                return outcome
            }

            else -> {
                val started = resumed
                if (started) {
                    if (!started) {
                        ErrorReporter.raise("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    if (DispatchTask(3, this).invokeSuspend(unit) === suspended) {
                        return suspended
                    }
                }
                outcome = unit
                return outcome
            }
        }
    }
}
