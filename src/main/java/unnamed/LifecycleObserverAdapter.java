/*
 * Adapts lifecycle events to one of four behaviours chosen by kind. Kind 0 calls a typed
 * observer's method for the event, then forwards the event to an optional next observer. Kind 1
 * waits for the first ON_START, unregisters itself and notifies a guide once. Kind 2 turns a
 * counter on at start and off at stop, and at destroy releases the counter and unregisters itself.
 * Any other kind runs the handler lists that a cached CallbackInfo holds for the observer's class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final byte kind;
    public final Object target;
    public final Object other;

    /**
     * Looks up the CallbackInfo cached for the observer's runtime class and asks the registry to
     * create one on a miss. Later events reuse it without another lookup.
     */
    public LifecycleObserverAdapter(LifecycleObserverBase observer) {
        kind = 3;
        this.target = observer;
        ClassRegistry registry = ClassRegistry.instance;
        Class type = observer.getClass();
        CallbackInfo info = (CallbackInfo) registry.callbackMap.get(type);
        other = info == null ? registry.createInfo(type, null) : info;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Event2 event) {
        byte kind = this.kind;
        Object target = this.target;
        Object other = this.other;

        switch (kind) {
            case 0: {
                LifecycleObserver observer = (LifecycleObserver) target;

                switch (event) {
                    case ON_CREATE:
                        observer.onCreate(owner);
                        break;
                    case ON_START:
                        observer.onStart(owner);
                        break;
                    case ON_RESUME:
                        observer.onResume(owner);
                        break;
                    case ON_PAUSE:
                        observer.onPause(owner);
                        break;
                    case ON_STOP:
                        observer.onStop(owner);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(owner);
                        break;
                    case ON_ANY:
                        // ON_ANY is only a wildcard for registration, so receiving it as an event
                        // is reported. The method then returns without forwarding to the next
                        // observer.
                        ErrorReporter.report("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Internal.unreachable();
                        return;
                }

                // The chained observer runs only after the typed callback has handled the event.
                LifecycleEventObserver next = (LifecycleEventObserver) other;
                if (next != null) {
                    next.onStateChanged(owner, event);
                }

                return;
            }
            case 1: {
                // Removing itself before calling onStarted makes this observer fire at most once,
                // even if ON_START comes again.
                if (event == Event2.ON_START) {
                    ((ObserverRegistry) target).removeObserver(this);
                    ((GuideActions) other).onStarted();
                }

                return;
            }
            case 2: {
                CounterHelper counter = (CounterHelper) target;
                switch (event) {
                    case ON_START:
                        counter.setActive(true);
                        break;
                    case ON_STOP:
                        counter.setActive(false);
                        break;
                    case ON_DESTROY:
                        // At destroy the counter is released and the observer unregisters, so no
                        // later event reaches a released counter.
                        counter.release();
                        ((ObserverRegistry) other).removeObserver(this);
                        break;
                    default:
                        break;
                }

                return;
            }
            default: {
                CallbackInfo info = (CallbackInfo) other;
                LifecycleObserverBase observer = (LifecycleObserverBase) target;
                HashMap handlers = info.handlers;
                // Handlers for the exact event run first, then ON_ANY handlers. Both receive the
                // real event.
                CallbackInfo.invokeCallbacks((List) handlers.get(event), owner, event, observer);
                CallbackInfo.invokeCallbacks((List) handlers.get(Event2.ON_ANY), owner, event, observer);
                return;
            }
        }
    }

    public LifecycleObserverAdapter(Object target, Object other, byte kind) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    public LifecycleObserverAdapter(CounterHelper target, WrappedTask task, ObserverRegistry other) {
        kind = 2;
        this.target = target;
        this.other = other;
    }
}
