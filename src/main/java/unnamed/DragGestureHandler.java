/*
 * Tracks one drag gesture for the host Pipeline as a small state machine. currentState points at
 * one of several state objects, each created on first need and then reset and reused.
 * startRecognition, startWaiting and resetToIdle switch states, and getLabel names the current
 * one. onDragStart and then onDragUpdate feed samples to a velocity tracker and send events to the
 * host. onDragStart must run first, since it creates the tracker that updates read.
 */
package unnamed;

public final class DragGestureHandler implements ScheduledSource {
    public BaseState currentState;
    public ec0 flingState;
    public final Pipeline host;
    public y82 idleState;
    public b92 recognizedState;
    public fz5 velocityTracker;
    public StateHolder waitingState;
    public long accumulatedOffset;
    public z82 startState;
    public long lastPosition;

    public DragGestureHandler(final Pipeline host) {
        super();
        this.host = host;
        this.accumulatedOffset = 0L;
        // Starts at the same constant that onDragUpdate compares against to tell whether a
        // position has been recorded yet.
        this.lastPosition = 9205357640488583168L;
    }

    public static void startWaiting(final DragGestureHandler dragGestureHandler, final Connection session, final long lastUpdateTime, long flingOffset, final int mask) {
        // The 0x4 bit of mask discards the passed flingOffset and uses 0. For example, mask 4 or 6
        // zeroes it, while mask 2 keeps it.
        if ((mask & 0x4) != 0x0) {
            flingOffset = 0L;
        }
        final Pipeline host = dragGestureHandler.host;
        StateHolder state = dragGestureHandler.waitingState;
        if (state == null) {
            state = new StateHolder();
            state.session = null;
            state.lastUpdateTime = Long.MAX_VALUE;
            state.pending = false;
            dragGestureHandler.waitingState = state;
        }
        state.session = session;
        state.lastUpdateTime = lastUpdateTime;
        final ec0 flingState = dragGestureHandler.flingState;
        final Orientation orientation = host.M;
        // A new ec0 is built from the orientation alone, so flingOffset is only applied when an
        // existing fling state is reused.
        if (flingState == null) {
            dragGestureHandler.flingState = new ec0(orientation);
        }
        else {
            flingState.y = orientation;
            flingState.x = flingOffset;
        }
        state.pending = false;
        dragGestureHandler.currentState = state;
    }

    @Override
    public final String getLabel() {
        // A y82 reads as waiting or idle depending on its n flag. StateHolder and z82 always read
        // as waiting, b92 reads as recognized, and anything else, including null, reads as idle.
        final BaseState currentState = this.currentState;
        String s;
        if (currentState instanceof y82) {
            if (((y82)currentState).n) {
                s = "waiting";
            }
            else {
                s = "idle";
            }
        }
        else if (!(currentState instanceof StateHolder) && !(currentState instanceof z82)) {
            s = "idle";
            if (currentState instanceof b92) {
                s = "recognized";
            }
        }
        else {
            s = "waiting";
        }
        return s;
    }

    @Override
    public final Orientation getSchedule() {
        return this.host.M;
    }

    /**
     * Reuses the single y82, resetting it to NotInitialized with both flags false before making it
     * current.
     */
    public final void resetToIdle() {
        y82 idleState;
        if ((idleState = this.idleState) == null) {
            idleState = (this.idleState = new y82());
        }
        idleState.l = x82.NotInitialized;
        idleState.m = false;
        idleState.n = false;
        this.currentState = idleState;
    }

    public final void startRecognition(final Connection connection, final long lastUpdateTime, final ec0 ec0) {
        z82 startState;
        if ((startState = this.startState) == null) {
            final z82 startState2 = new z82();
            startState2.session = null;
            startState2.lastUpdateTime = Long.MAX_VALUE;
            this.startState = startState2;
            startState = startState2;
        }
        startState.session = connection;
        startState.lastUpdateTime = lastUpdateTime;
        // Zeroes x on the passed ec0 as recognition starts, then makes the reused z82 current.
        ec0.x = 0L;
        this.currentState = startState;
    }

    /**
     * Calls ErrorReporter.q when onDragStart has not yet created the tracker; otherwise returns
     * it.
     */
    public final fz5 getVelocityTracker() {
        final fz5 velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            return velocityTracker;
        }
        ErrorReporter.q("Velocity Tracker not initialized.");
        return null;
    }

    public final void onDragUpdate(final Connection connection, final v82 change, final long delta) {
        final Pipeline host = this.host;
        final long position = AudioManagerHelper.s(LayerProvider.V(host)).x(0L);
        // Offsets accumulate only once a position has been recorded and only when it has moved.
        // The first update after construction just stores the position.
        if (!Velocity.b(this.lastPosition, 9205357640488583168L)) {
            if (!Velocity.b(position, this.lastPosition)) {
                this.accumulatedOffset = Velocity.e(this.accumulatedOffset, Velocity.d(position, this.lastPosition));
            }
        }
        this.lastPosition = position;
        // 取拖動方向上的分量（低 32 位為縱向，高 32 位為橫向）
        final long component = host.M == Orientation.Vertical ? 0xffffffffL & delta : delta >> 32;
        // The chosen 32 bits are read as a float, and only motion above 2 in magnitude is sampled
        // and sent. For example, -3.5 passes while 1.5 is ignored.
        if (Math.abs(Float.intBitsToFloat((int) component)) > 2.0f) {
            final fz5 tracker = this.getVelocityTracker();
            tracker.a.a(connection.b, Velocity.e(PreconditionCheck.i0(connection, host.M, change), this.accumulatedOffset));
            host.d1(new SuccessState(true, delta));
        }
    }

    public final void onDragStart(final Connection connection, final Connection latest, final v82 change, final long n) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new fz5();
        }
        // Starting a drag zeroes the accumulated offset before the first sample, so offsets from
        // an earlier drag are not carried in.
        this.accumulatedOffset = 0L;
        final fz5 tracker = this.getVelocityTracker();
        final Pipeline host = this.host;
        tracker.a.a(connection.b, Velocity.e(PreconditionCheck.i0(connection, host.M, change), this.accumulatedOffset));
        final long i0 = PreconditionCheck.i0(latest, host.M, change);
        final long d = Velocity.d(i0, n);
        host.N.getClass();
        this.lastPosition = AudioManagerHelper.s(LayerProvider.V(host)).x(0L);
        // The host receives a ja1 built from Velocity.d of latest's projected position and n,
        // while later updates send SuccessState instead.
        host.d1(new ja1(d));
    }
}
