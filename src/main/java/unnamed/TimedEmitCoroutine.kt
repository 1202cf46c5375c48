/*
 * Waits on a StartGate, then emits a StartMarker followed by an EndMarker to a SignalCollector.
 * label records which step to resume, so each suspension point continues in the right place.
 * invoke runs a fresh copy made by create, so copies share the captured values but never label or
 * lastItem.
 */
package unnamed

class TimedEmitCoroutine(
    val source: StartGate,
    val delayMillis: Long,
    val collector: SignalCollector,
    completion: CoroutineFrame?,
) : CoroutineLambda(2, completion), BinaryFunction {

    /**
     * Holds the end marker while the start marker is emitted, so it survives that suspension; it
     * is cleared before the end marker itself is emitted.
     */
    var lastItem: EndMarker? = null

    // 0: await source, 1: emit start marker, 2: emit end marker, 3: done
    var label: Byte = 0

    override fun create(completion: CoroutineFrame, value: Any?): CoroutineFrame =
        TimedEmitCoroutine(source, delayMillis, collector, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as CoroutineFrame, value) as TimedEmitCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val target = collector
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        val end: EndMarker?
        if (state.toInt() == 2) {
            end = lastItem
            ResultChecks.throwOnFailure(result)
        } else {
            // label moves forward before each suspending call, for example to 1 before await, so a
            // resumption lands on the next step; any label other than 0 to 3 is rejected.
            if (state.toInt() == 0) {
                ResultChecks.throwOnFailure(result)
                label = 1
                if (source.await(this) === suspended) {
                    return suspended
                }
            } else if (state.toInt() == 1) {
                ResultChecks.throwOnFailure(result)
            } else if (state.toInt() == 3) {
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            } else {
                ErrorReporter.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val start = StartMarker()
            end = EndMarker()
            lastItem = end
            label = 2
            if (target.emit(start, this) === suspended) {
                return suspended
            }
        }
        lastItem = null
        label = 3
        if (target.emit(end, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }
}
