/*
 * Runs one of ten suspending blocks, picked by kind, as a resumable state machine: invoke builds a
 * fresh instance through create and drives invokeSuspend with a unit result. Each block checks
 * resumed to tell a first entry from a resumption, sets it just before a suspending call, and
 * keeps any locals it needs after resuming in target or payload. Blocks 0 and 3 copy a model's Uri
 * access into state, 1 pumps step states from a channel, 2 applies a sharing command, 4 to 7 drive
 * pan, scroll and pager state, 8 follows a drag, and 9 runs a session and then removes its
 * registration.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.github.lanvadex.nativeutil.NativeStrings

class ActionCoroutine : CoroutineLambda, BinaryFunction {

    /**
     * Set immediately before each suspending call, so the next invokeSuspend takes the resume path
     * of its block; every frame made by create starts with it false.
     */
    var resumed: Boolean = false

    // Selects which of the merged suspending blocks this instance runs.
    val kind: Byte
    /**
     * arg and stateHolder are fixed at construction and read in invokeSuspend as the third and
     * fourth captured values; their types depend on kind, for example the Context that blocks 0
     * and 3 hold in arg.
     */
    val arg: Any?
    val stateHolder: Any?
    var target: Any? = null
    var payload: Any? = null

    /**
     * Kotlin picks this overload over the other six-argument one whenever the third value is typed
     * MutableValue, as for kinds 5, 6 and 7 in create, so for those kinds the third value lands in
     * stateHolder and the fourth in arg.
     */
    constructor(
        payload: Any?,
        target: Any?,
        stateHolder: MutableValue?,
        arg: Any?,
        completion: CoroutineFrame?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.target = target
        this.stateHolder = stateHolder
        this.arg = arg
    }

    /**
     * Used by kinds 1 and 8, whose target comes from the invoke argument rather than from a
     * constructor parameter.
     */
    constructor(arg: Any?, stateHolder: Any?, completion: CoroutineFrame?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.arg = arg
        this.stateHolder = stateHolder
    }

    /**
     * Used by kinds 0, 2 and 3; for kind 2, create sets payload after construction.
     */
    constructor(target: Any?, arg: Any?, stateHolder: Any?, completion: CoroutineFrame?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.stateHolder = stateHolder
    }

    /**
     * Used by kinds 4 and 9, where the third value goes to arg and the fourth to stateHolder.
     */
    constructor(
        payload: Any?,
        target: Any?,
        arg: Any?,
        stateHolder: Any?,
        completion: CoroutineFrame?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.target = target
        this.arg = arg
        this.stateHolder = stateHolder
    }

    /**
     * Copies the captured fields into a new frame tied to completion, casting each to the type its
     * block reads. For kinds 1, 2 and 8 the invoke argument becomes target or payload; kind 2, for
     * example, stores there the sharing command it later switches on. Any kind outside 0 to 8
     * builds a kind 9 frame.
     */
    override fun create(completion: CoroutineFrame, value: Any?): CoroutineFrame = when (kind.toInt()) {
        0 -> ActionCoroutine(target as SourceUriModel, arg as Context, stateHolder as MutableValue, completion, 0)

        1 -> ActionCoroutine(arg as ValueRef, stateHolder as EventSource, completion, 1).also { it.target = value }

        2 -> ActionCoroutine(target as FlowSource, arg as StateFlowSink, stateHolder as Float?, completion, 2).also { it.payload = value }

        3 -> ActionCoroutine(target as TargetUriModel, arg as Context, stateHolder as MutableValue, completion, 3)

        4 -> ActionCoroutine(payload as List<*>, target as String, arg as PanState, stateHolder as LayoutHolder, completion, 4)
        5 -> ActionCoroutine(payload as DensityScope, target as ScrollState, stateHolder as MutableValue, arg as MutableValue, completion, 5)
        6 -> ActionCoroutine(payload as List<*>, target as PagerState, stateHolder as MutableValue, arg as SelectionState, completion, 6)
        7 -> ActionCoroutine(payload as PagerState, target as SelectionState, stateHolder as MutableValue, arg as UnaryFunction, completion, 7)

        8 -> ActionCoroutine(arg as DragTracker, stateHolder as ValueRef, completion, 8).also { it.target = value }

        else -> ActionCoroutine(payload as ValueRef, target as Session, arg as RegistryOwner, stateHolder as Registration, completion, 9)
    }

    /**
     * Each call runs its own copy, so one instance can be invoked many times without resumed,
     * target or payload carrying over between runs.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as CoroutineFrame, value) as ActionCoroutine).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Returns the suspended marker when a block parks itself and unit when it finishes; a block
     * always passes a failure carried in result to throwOnFailure before it goes on.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = kind
        var index = 0
        val suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        val unit: Any? = UnitValue.INSTANCE
        val third = arg
        val fourth = stateHolder
        when (kind.toInt()) {
            0 -> {
                // On first entry the block reads the model's current Uri. With no Uri it clears
                // both the readable and writable flags and stores null. Otherwise it keeps the Uri
                // in payload across the access check, which may suspend and later resume here with
                // the UriAccess in result.
                val model: UriStateModel = target as SourceUriModel
                ResultChecks.throwOnFailure(result)
                val started = resumed
                val uri: Uri?
                val checked: Any?
                if (started) {
                    if (!started) {
                        ErrorReporter.raise(NativeStrings.getString(-7736852447962054834L))
                        return null
                    }
                    uri = payload as Uri?
                    checked = result
                } else {
                    uri = model.currentUri()
                    if (uri == null) {
                        model.updateReadable(false)
                        model.writable.setValue(false)
                        (fourth as MutableValue).setValue(uri)
                        return unit
                    }
                    val appContext = third as Context
                    payload = uri
                    resumed = true
                    checked = UriAccessChecker.check(appContext, uri, this)
                    if (checked === suspended) {
                        return suspended
                    }
                }
                // Both paths end here, and the model's readable and writable flags are always set
                // before the Uri is written to the state holder.
                val access = checked as UriAccess
                model.updateReadable(access.readable)
                model.writable.setValue(access.writable)
                (fourth as MutableValue).setValue(uri)
                return unit
            }

            1 -> {
                // Loops until ref holds a StepDone or StepError. Each StepUpdate goes to handler,
                // and then the next state is received from the source's channel and written back
                // into ref. handler and ref are saved in target and payload before receive, so a
                // resumption finds them.
                val ref = third as ValueRef
                val handler = target as UnaryFunction
                var outcome: Any? = suspended
                val started = resumed
                if (started) {
                    if (!started) {
                        ErrorReporter.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the received state arrives in result and is stored into the saved
                    // ref before the loop inspects it again.
                    val savedRef = payload as ValueRef
                    ResultChecks.throwOnFailure(result)
                    savedRef.value = result as StepState?
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                while (true) {
                    val current = ref.value
                    if (current is StepDone || current is StepError) {
                        outcome = unit
                        break
                    }
                    val update: StepUpdate? = if (current is StepUpdate) current else null
                    if (update != null) {
                        handler.invoke(update)
                    }
                    val channel = (fourth as EventSource).channel
                    val next: StepState?
                    if (channel != null) {
                        target = handler
                        payload = ref
                        resumed = true
                        val received = channel.receive(this)
                        // outcome still holds the suspended marker at this point, so breaking
                        // returns that marker and the frame waits for the channel.
                        if (received === outcome) {
                            break
                        }
                        next = received as StepState?
                    } else {
                        // Without a channel no state can be received, so ref is set to null and
                        // the loop ends.
                        ref.value = null
                        outcome = unit
                        break
                    }
                    ref.value = next
                }
                return outcome
            }

            2 -> {
                // On first entry the block switches on the command's ordinal. Ordinal 0 collects
                // the flow into sink, which may suspend. Ordinal 1 does nothing. Ordinal 2 writes
                // the stored Float value into sink, unless that value is the null marker, in which
                // case the block fails. Any other ordinal reaches noBranch. After a resumption the
                // block only returns unit.
                val sink = third as StateFlowSink
                val started = resumed
                if (started) {
                    if (!started) {
                        ErrorReporter.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val ordinal = (payload as SharingCommand).ordinal
                    if (ordinal == 0) {
                        val flow = target as FlowSource
                        resumed = true
                        if (flow.collect(sink, this) === suspended) {
                            return suspended
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranch()
                            return null
                        }
                        val value = fourth as Float?
                        if ((value as Any?) === FlowSymbols.NULL_MARKER) {
                            UnsupportedErrors.fail("MutableStateFlow.resetReplayCache is not supported")
                            return null
                        }
                        sink.updateState(null, value)
                    }
                }
                return unit
            }

            // Runs the same steps as block 0, applied to a TargetUriModel instead of a
            // SourceUriModel.
            3 -> {
                val model: UriStateModel = target as TargetUriModel
                ResultChecks.throwOnFailure(result)
                val started = resumed
                val uri: Uri?
                val checked: Any?
                if (started) {
                    if (!started) {
                        ErrorReporter.raise(NativeStrings.getString(9035366376611767860L))
                        return null
                    }
                    uri = payload as Uri?
                    checked = result
                } else {
                    uri = model.currentUri()
                    if (uri == null) {
                        model.updateReadable(false)
                        model.writable.setValue(false)
                        (fourth as MutableValue).setValue(uri)
                        return unit
                    }
                    val appContext = third as Context
                    payload = uri
                    resumed = true
                    checked = UriAccessChecker.check(appContext, uri, this)
                    if (checked === suspended) {
                        return suspended
                    }
                }
                val access = checked as UriAccess
                model.updateReadable(access.readable)
                model.writable.setValue(access.writable)
                (fourth as MutableValue).setValue(uri)
                return unit
            }

            4 -> {
                val panState = third as PanState
                val key = target as String
                ResultChecks.throwOnFailure(result)
                val started = resumed
                val found: Any?
                if (started) {
                    if (!started) {
                        ErrorReporter.raise(NativeStrings.getString(8354445203734791173L))
                        return null
                    }
                    found = result
                } else {
                    // With no entries or an empty key there is nothing to locate, so the block
                    // starts no flow and returns at once.
                    if ((payload as List<*>).isEmpty() || key.length == 0) {
                        return unit
                    }
                    val holder = fourth as LayoutHolder
                    // Builds a snapshot-backed flow of positions for key and suspends until its
                    // first value arrives in result as a pair of x and y numbers.
                    val positions = SnapshotFlows.from(PositionReader(holder, key, 0))
                    val operator = FlowOperator(positions, 21)
                    resumed = true
                    found = FlowTerminals.first(operator, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val pair = found as PairValue
                val active = panState.active
                val scope = panState.scope
                val activeState = panState.active
                // active and activeState read the same state, and both branches set it true. If it
                // was already true, the pan animates, but only when either offset differs from the
                // target by 1 or more: offsetX 10.4 against x 10.9 differs by 0.5, but offsetY 5
                // against y 7 differs by 2, so it still animates. If it was false, the pan snaps.
                if (active.getValue() as Boolean) {
                    val x = (pair.first as Number).toFloat()
                    val y = (pair.second as Number).toFloat()
                    activeState.setValue(true)
                    if (!(Math.abs((panState.offsetX.currentValue() as Number).toFloat() - x) < 1.0f)
                        || !(Math.abs((panState.offsetY.currentValue() as Number).toFloat() - y) < 1.0f)
                    ) {
                        ColorValue.launch(scope, null, PanAnimateTask(panState, x, y, null), 3)
                    }
                } else {
                    val x = (pair.first as Number).toFloat()
                    val y = (pair.second as Number).toFloat()
                    activeState.setValue(true)
                    ColorValue.launch(scope, null, PanSnapTask(panState, x, y, null), 3)
                }
                return unit
            }

            5 -> {
                ResultChecks.throwOnFailure(result)
                val started = resumed
                if (started) {
                    if (!started) {
                        ErrorReporter.raise(NativeStrings.getString(-8073333543530566270L))
                        return null
                    }
                } else {
                    // Converts 3200 to pixels through the density scope before handing the result
                    // to the collector as its threshold.
                    val threshold = (payload as DensityScope).toPx(3200.0f)
                    // These holders are created fresh on every run, so the collector's float,
                    // which starts at -1, and its two longs never carry over from an earlier
                    // invocation.
                    val lastValue = FloatHolder()
                    lastValue.value = -1.0f
                    val first = LongHolder()
                    val second = LongHolder()
                    val scroll = target as ScrollState
                    val changes = SnapshotFlows.from(ScrollStateReader(scroll, 3))
                    val collector = ScrollCollector(
                        target as ScrollState,
                        lastValue,
                        first,
                        fourth as MutableValue,
                        threshold,
                        second,
                        third as MutableValue,
                    )
                    resumed = true
                    // The frame stays suspended for as long as the scroll-change flow keeps
                    // collecting, and unit is returned only once collection ends.
                    if (changes.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            6 -> {
                val pager = target as PagerState
                val busy = fourth as MutableValue
                val started = resumed
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    // Finds the position of the entry whose key equals the selected key: with keys
                    // a, b and c and b selected, index becomes 1. index ends at -1 when no key
                    // matches.
                    val list = payload as List<*>
                    val selection = third as SelectionState
                    val iterator = list.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (Objects2.areEqual((iterator.next() as PageEntry).key, selection.selectedKey())) {
                            break
                        }
                        index++
                    }
                    // No scroll happens when nothing matched or when the pager already shows that
                    // page.
                    if (index < 0 || pager.currentPage() == index) {
                        return unit
                    }
                    // busy is true only while scrollToPage runs. It is cleared after a normal
                    // finish and also before rethrowing a failure, whether the failure comes from
                    // the first call or from the resumed result.
                    busy.setValue(true)
                    try {
                        resumed = true
                        if (PagerScroll.scrollToPage(pager, index, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    if (!started) {
                        ErrorReporter.raise(NativeStrings.getString(1979321928384530591L))
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                busy.setValue(false)
                return unit
            }

            7 -> {
                ResultChecks.throwOnFailure(result)
                val started = resumed
                if (started) {
                    if (!started) {
                        ErrorReporter.raise(NativeStrings.getString(-2992356627330342271L))
                        return null
                    }
                } else {
                    // Collects the pager's readings, with repeats removed, into a PageCollector
                    // built from the selection, the state holder and the function; the block
                    // returns unit only when that flow ends.
                    val pager = payload as PagerState
                    val pages = FlowOps.distinct(SnapshotFlows.from(PagerReader(pager, 2)))
                    val collector = PageCollector(target as SelectionState, fourth as MutableValue, third as UnaryFunction, 2)
                    resumed = true
                    if (pages.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            8 -> {
                // Drags by the first pointer change and stops if that change is then consumed.
                // Otherwise it waits for the next event from tracker.events, saving scope and
                // changeRef so a resumption can continue the loop.
                val changeRef = fourth as ValueRef
                val tracker = third as DragTracker
                val scope = target as DragScope
                val started = resumed
                var ref: ValueRef
                var received: Any?
                if (started) {
                    if (!started) {
                        ErrorReporter.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = payload as ValueRef
                    ResultChecks.throwOnFailure(result)
                    received = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val position = (changeRef.value as PointerChange).position
                    val converted = tracker.scrollLogic.transform(position)
                    val logic = tracker.scrollLogic
                    // The drag amount is the change position passed through scrollLogic's
                    // transform and project, and dragBy's result goes back through transform.
                    logic.transform(scope.dragBy(1, logic.project(converted)))
                    if ((changeRef.value as PointerChange).consumed) {
                        return unit
                    }
                    val events = tracker.events
                    target = scope
                    payload = changeRef
                    resumed = true
                    received = CoroutineHelpers.suspendFor(ReceiveTask(events, null, 10), this)
                    if (received === suspended) {
                        return suspended
                    }
                    ref = changeRef
                }
                // Each pass does the following in order: store the new change, feed its position
                // and uptime to the x and y velocity trackers, fold in any queued pending event,
                // drag again, and stop once the change is consumed.
                while (true) {
                    ref.value = received
                    val change = changeRef.value as PointerChange
                    val velocity = tracker.velocity
                    val logic = tracker.scrollLogic
                    val uptime = change.uptime
                    val position = change.position
                    // The position packs x in the high and y in the low 32 bits.
                    (velocity.x as AxisTracker).addSample(Float.fromBits((position shr 32).toInt()), uptime)
                    (velocity.y as AxisTracker).addSample(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
                    // A pending event also counts toward velocity and is merged into the current
                    // change, so a single drag step covers both.
                    val pending = DragTracker.pollPending(tracker.events)
                    if (pending != null) {
                        val pendingVelocity = tracker.velocity
                        val pendingUptime = pending.uptime
                        val pendingPosition = pending.position
                        (pendingVelocity.x as AxisTracker).addSample(Float.fromBits((pendingPosition shr 32).toInt()), pendingUptime)
                        (pendingVelocity.y as AxisTracker).addSample(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingUptime)
                        changeRef.value = (changeRef.value as PointerChange).merge(pending)
                    }
                    logic.transform(scope.dragBy(1, logic.project(logic.transform((changeRef.value as PointerChange).position))))
                    if ((changeRef.value as PointerChange).consumed) {
                        break
                    }
                    val events = tracker.events
                    target = scope
                    payload = changeRef
                    resumed = true
                    received = CoroutineHelpers.suspendFor(ReceiveTask(events, null, 10), this)
                    if (received === suspended) {
                        return suspended
                    }
                    // ref and changeRef are the same ValueRef. The resume path reads ref from
                    // payload, so both paths reach the loop with ref pointing to that shared
                    // ValueRef.
                    ref = changeRef
                }
                return unit
            }

            else -> {
                // If a SessionInfo is present, it is named after the session's label. The block
                // then runs a SessionRunner on the session's dispatcher with the current job. The
                // registration is removed from the owner's registry on every way out: a normal
                // finish, a failure thrown at start, and a failure delivered on resumption.
                val registration = fourth as Registration
                val owner = third as RegistryOwner
                val session = target as Session
                val started = resumed
                if (started) {
                    if (!started) {
                        ErrorReporter.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.registry().remove(registration)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val info = (payload as ValueRef).value as SessionInfo?
                    if (info != null) {
                        info.description = CoroutineHelpers.nameOf(session.label)
                    }
                    try {
                        resumed = true
                        val body = SessionBody(session, null)
                        val coroutineContext = context
                        val job = JobUtils.jobOf(coroutineContext)
                        var outcome = ColorValue.withContext(session.dispatcher, SessionRunner(session, body, job, null), this)
                        // Any result other than the suspended marker is turned into unit, so only
                        // a real suspension returns early, and the registration then stays in
                        // place until resumption.
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.registry().remove(registration)
                        throw e
                    }
                }
                owner.registry().remove(registration)
                return unit
            }
        }
    }
}
