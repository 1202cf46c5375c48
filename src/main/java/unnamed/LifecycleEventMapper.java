/*
 * Steps one lifecycle observer, given as a map entry of listener and its stateful wrapper, toward
 * the tracker's current state, dispatching one transition event per pass. Direction 0 moves it
 * down with teardown events; any other value moves it up. Either loop returns NoResult.INSTANCE
 * once the observer reaches the target, once tracker.newEventOccurred is set, or once the observer
 * is no longer registered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleEventMapper implements ActionCallback2 {
    public final byte direction;
    public final LifecycleHost eventSink;
    public final LifecycleTracker state;

    public LifecycleEventMapper(LifecycleTracker tracker, LifecycleHost host, byte b) {
        this.direction = b;
        this.state = tracker;
        this.eventSink = host;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke(Object obj) {
        NoResult unit = NoResult.INSTANCE;
        LifecycleHost host = this.eventSink;
        LifecycleTracker tracker = this.state;
        Map.Entry it = (Map.Entry) obj;
        switch (this.direction) {
            case 0: {
                it.getClass();
                LifecycleListener observer = (LifecycleListener) it.getKey();
                ListenerWithState statefulObserver = (ListenerWithState) it.getValue();
                while (true) {
                    LifecyclePhase current = statefulObserver.state;
                    LifecyclePhase target = tracker.currentState;
                    ArrayList parentStates = tracker.parentStates;
                    // Enum compareTo orders by ordinal, so stepping down continues only while the
                    // observer is above the target. Each pass rereads both states, so a dispatch
                    // that changes either one is seen at once.
                    if (current.compareTo(target) <= 0 || tracker.newEventOccurred) {
                        return unit;
                    }
                    ObserverMap observers = tracker.observers;
                    observers.getClass();
                    observer.getClass();
                    // The membership check runs before every step, so a listener removed during an
                    // earlier dispatch gets no further events.
                    if (!((EntryTable) observers.entries).containsKey(observer)) {
                        return unit;
                    }
                    TransitionCompanion companion = LifecycleTransition.Companion;
                    LifecyclePhase phase = statefulObserver.state;
                    companion.getClass();
                    phase.getClass();
                    // Down mapping by phase ordinal: 2 gives ON_DESTROY, 3 ON_STOP and 4 ON_PAUSE.
                    // Any other ordinal has no downward event and leaves the loop for
                    // throwIllegalStateMessage.
                    int ordinal = phase.ordinal();
                    LifecycleTransition event;
                    if (ordinal == 2) {
                        event = LifecycleTransition.ON_DESTROY;
                    } else if (ordinal == 3) {
                        event = LifecycleTransition.ON_STOP;
                    } else if (ordinal == 4) {
                        event = LifecycleTransition.ON_PAUSE;
                    } else {
                        event = null;
                    }
                    if (event == null) {
                        break;
                    }
                    // The event's target phase sits on parentStates only while the listener runs
                    // and is popped right after.
                    parentStates.add(event.targetPhase());
                    statefulObserver.dispatch(host, event);
                    ListOps.removeLast(parentStates);
                }
                PopupItemBinder.throwIllegalStateMessage("no event down from ", statefulObserver.state);
                return null;
            }
            default: {
                it.getClass();
                LifecycleListener observer = (LifecycleListener) it.getKey();
                ListenerWithState statefulObserver = (ListenerWithState) it.getValue();
                while (true) {
                    LifecyclePhase current = statefulObserver.state;
                    LifecyclePhase target = tracker.currentState;
                    ArrayList parentStates = tracker.parentStates;
                    if (current.compareTo(target) >= 0 || tracker.newEventOccurred) {
                        return unit;
                    }
                    ObserverMap observers = tracker.observers;
                    observers.getClass();
                    observer.getClass();
                    if (!((EntryTable) observers.entries).containsKey(observer)) {
                        return unit;
                    }
                    // Going up, the observer's current phase is pushed before the event is chosen,
                    // unlike the down path, which pushes the target phase.
                    parentStates.add(statefulObserver.state);
                    TransitionCompanion companion = LifecycleTransition.Companion;
                    LifecyclePhase phase = statefulObserver.state;
                    companion.getClass();
                    phase.getClass();
                    int ordinal = phase.ordinal();
                    LifecycleTransition event;
                    // Up mapping: ordinal 1 gives ON_CREATE, 2 ON_START and 3 ON_RESUME. An
                    // observer at ordinal 1 with target ordinal 3 gets ON_CREATE and then
                    // ON_START, provided each dispatch advances its state.
                    if (ordinal == 1) {
                        event = LifecycleTransition.ON_CREATE;
                    } else if (ordinal == 2) {
                        event = LifecycleTransition.ON_START;
                    } else if (ordinal == 3) {
                        event = LifecycleTransition.ON_RESUME;
                    } else {
                        event = null;
                    }
                    if (event == null) {
                        break;
                    }
                    statefulObserver.dispatch(host, event);
                    ListOps.removeLast(parentStates);
                }
                PopupItemBinder.throwIllegalStateMessage("no event up from ", statefulObserver.state);
                return null;
            }
        }
    }
}
