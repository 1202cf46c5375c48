/*
 * Implements a one-argument callback whose behaviour is chosen by a byte kind; two captured
 * operands and the call's argument are cast per branch. Most branches do a side effect and return
 * Unit.INSTANCE. A few return a value built from the operands: a typeface, a list of index and
 * constraint pairs, a PendingValue, or a disposable that wraps what was just registered. Several
 * branches swap draw-context or snapshot state around a nested call and restore it in finally, so
 * the restore still happens when that call throws.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

// One function class shared by several callbacks; kind selects the behaviour.
public final class DispatchFunction implements ActionCallback2 {
    /**
     * Any value outside 0 to 28 runs the default branch, which registers an observer.
     */
    public final byte kind;
    /**
     * The meaning and expected type of both operands depend on kind; a mismatch shows up only as a
     * ClassCastException when invoke runs.
     */
    public final Object firstOperand;
    public final Object secondOperand;

    public DispatchFunction(Object firstOperand, Object secondOperand, byte kind) {
        this.kind = kind;
        this.firstOperand = firstOperand;
        this.secondOperand = secondOperand;
    }

    @Override
    public final Object invoke(Object nullable) {
        Object result;
        switch (kind) {
            case 0:
                final TextFieldsState textFieldsState = (TextFieldsState) firstOperand;
                final HapticPerformer hapticPerformer = (HapticPerformer) secondOperand;
                final Velocity velocity = (Velocity) nullable;
                final FieldSettings settings = textFieldsState.settings;
                // Feedback fires only when settings is present and currently yields true; a null
                // source counts as false. Feedback constant 0 is LONG_PRESS.
                if (settings != null ? (Boolean) settings.value() : false) {
                    final ViewHapticPerformer viewHaptics = (ViewHapticPerformer) hapticPerformer;
                    viewHaptics.getClass();
                    final View view = viewHaptics.view;
                    final WeakHashMap views = ViewRegistry.views;
                    view.performHapticFeedback(0);
                    result = Unit.INSTANCE;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
            case 1:
                final Collector collector = (Collector) firstOperand;
                final QueuedEntry queuedEntry = (QueuedEntry) secondOperand;
                final Throwable th = (Throwable) nullable;
                // Removes the queued entry from the collector whatever the throwable holds, null
                // included.
                collector.remove(queuedEntry);
                result = Unit.INSTANCE;
                break;
            case 2:
                final Resources resources = (Resources) firstOperand;
                final ResourceCache resourceCache = (ResourceCache) secondOperand;
                final Typeface2 typeface2 = (Typeface2) nullable;
                boolean z = false;
                // The typeface gets the flag true only when the cache holds an enabled entry for
                // its key; a missing entry counts as disabled.
                final CachedEntry cachedEntry = (CachedEntry) resourceCache.get(typeface2.key);
                if (cachedEntry != null && cachedEntry.enabled) {
                    z = true;
                }
                result = Assertions.createTypeface(typeface2, resources, z);
                break;
            case 3:
                final LayoutNode2 layoutNode2 = (LayoutNode2) firstOperand;
                final Modifier2 modifier2 = (Modifier2) secondOperand;
                // combine is called on the incoming modifier with the captured one as its
                // argument, and the result is applied to the node.
                layoutNode2.applyModifier(((Modifier2) nullable).combine(modifier2));
                result = Unit.INSTANCE;
                break;
            case 4:
                final ContentSession session = (ContentSession) firstOperand;
                final CompletionHolder holder = (CompletionHolder) secondOperand;
                CompletionSignal signal = (CompletionSignal) nullable;
                Unit unit = Unit.INSTANCE;
                // Cancels and clears any pending task, then completes the holder's sink with Unit.
                // Both references are nulled, so a repeat call finds nothing left to cancel or
                // complete.
                CancelHandle pendingTask = session.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                session.pendingTask = null;
                ResultSink sink = holder.sink;
                if (sink != null) {
                    sink.complete(unit);
                }
                holder.sink = null;
                result = unit;
                break;
            case 5:
                final PlaceableItem placeable = (PlaceableItem) firstOperand;
                final LayerNode layerNode = (LayerNode) secondOperand;
                // Places the item in the given placement context, using the layer node's layer
                // block.
                PlacementContext.placeWithLayer((PlacementContext) nullable, placeable, layerNode.layerBlock);
                result = Unit.INSTANCE;
                break;
            case 6:
                final ResponseInfo responseInfo = (ResponseInfo) firstOperand;
                final PendingRequest pendingRequest = (PendingRequest) secondOperand;
                final Throwable th2 = (Throwable) nullable;
                ((RequestQueue) responseInfo.target).cancel(pendingRequest);
                result = Unit.INSTANCE;
                break;
            case 7:
                final PlaceableItem placeable2 = (PlaceableItem) firstOperand;
                final ContentPainterNode contentPainterNode = (ContentPainterNode) secondOperand;
                // Places at offset 0L and passes the painter node's size-change handler along.
                PlacementContext.placeWithLayerAt((PlacementContext) nullable, placeable2, 0L, contentPainterNode.sizeChangedHandler, 2);
                result = Unit.INSTANCE;
                break;
            case 8:
                final DrawScope drawScope = (DrawScope) firstOperand;
                final ActionCallback2 actionCallback2 = (ActionCallback2) secondOperand;
                final DrawScope drawScope2 = (DrawScope) nullable;
                // Reads the five draw-context values of the incoming scope; the captured scope is
                // switched to them for the nested call.
                final DensityScope densityScope = (DensityScope) drawScope2.drawContext().density();
                final LayoutDirection layoutDirection = (LayoutDirection) drawScope2.drawContext().layoutDirection();
                final CanvasApi canvasApi = (CanvasApi) drawScope2.drawContext().canvas();
                final long h = drawScope2.drawContext().size();
                final GraphicsLayer graphicsLayer = (GraphicsLayer) drawScope2.drawContext().graphicsLayer;
                // The captured scope's own five values are saved first so that finally can put
                // them back.
                final DensityScope densityScope2 = (DensityScope) drawScope.drawContext().density();
                final LayoutDirection layoutDirection2 = (LayoutDirection) drawScope.drawContext().layoutDirection();
                final CanvasApi canvasApi2 = (CanvasApi) drawScope.drawContext().canvas();
                final long h2 = drawScope.drawContext().size();
                final GraphicsLayer graphicsLayer2 = (GraphicsLayer) drawScope.drawContext().graphicsLayer;
                final DrawContextImpl context = drawScope.drawContext();
                context.setDensity(densityScope);
                context.setLayoutDirection(layoutDirection);
                context.setCanvas(canvasApi);
                context.setSize(h);
                context.graphicsLayer = graphicsLayer;
                // Canvas save and restore bracket the callback. Restoring in finally leaves the
                // captured scope as it was even when the callback throws.
                canvasApi.save();
                try {
                    actionCallback2.invoke(drawScope);
                } finally {
                    canvasApi.restore();
                    final DrawContextImpl context2 = drawScope.drawContext();
                    context2.setDensity(densityScope2);
                    context2.setLayoutDirection(layoutDirection2);
                    context2.setCanvas(canvasApi2);
                    context2.setSize(h2);
                    context2.graphicsLayer = graphicsLayer2;
                }
                result = Unit.INSTANCE;
                break;
            case 9:
                final Collector collector2 = (Collector) firstOperand;
                final QueuedCallback queuedCallback = (QueuedCallback) secondOperand;
                final Throwable th3 = (Throwable) nullable;
                collector2.remove(queuedCallback);
                result = Unit.INSTANCE;
                break;
            case 10:
                final HandlerOwner handlerOwner = (HandlerOwner) firstOperand;
                final TaskRunnable2 TaskRunnable2 = (TaskRunnable2) secondOperand;
                final Throwable th4 = (Throwable) nullable;
                // Once completion fires, the runnable is removed from the owner's handler,
                // whatever the throwable.
                handlerOwner.handler.removeCallbacks(TaskRunnable2);
                result = Unit.INSTANCE;
                break;
            case 11:
                final RegistrationState registrationState = (RegistrationState) firstOperand;
                final Registration registration = (Registration) secondOperand;
                final DisposableScope scope = (DisposableScope) nullable;
                // Adds the registration and marks the state active. Returns directly a
                // DisposableRegistration of variant 0 over both, not Unit.
                registrationState.registry.add(registration);
                registrationState.active.setValue(true);
                return new DisposableRegistration(registrationState, registration, (byte) 0);
            case 12:
                final StatePresenter statePresenter = (StatePresenter) firstOperand;
                final DrawScope2 drawScope2_2 = (DrawScope2) secondOperand;
                final DrawScope modifier = (DrawScope) nullable;
                modifier.getClass();
                // These lines are only null checks; the visible effect is invalidating the
                // captured draw scope.
                statePresenter.store.getClass();
                drawScope2_2.invalidate();
                result = Unit.INSTANCE;
                break;
            case 13:
                final DensityScope densityScope3 = (DensityScope) firstOperand;
                final ActionCallback2 actionCallback2_2 = (ActionCallback2) secondOperand;
                final DrawScope drawScope_2 = (DrawScope) nullable;
                drawScope_2.getClass();
                final DensityScope densityScope4 = (DensityScope) drawScope_2.drawContext().density();
                // The captured density replaces the scope's own for the length of the callback,
                // and finally puts the previous density back.
                drawScope_2.drawContext().setDensity(densityScope3);
                try {
                    actionCallback2_2.invoke(drawScope_2);
                } finally {
                    drawScope_2.drawContext().setDensity(densityScope4);
                }
                result = Unit.INSTANCE;
                break;
            case 14:
                final RangeSource rangeSource = (RangeSource) secondOperand;
                final IndexCollector indexCollector = (IndexCollector) nullable;
                // The start index is read with the current snapshot made current through
                // Assertions. restoreCurrent in finally undoes that, with the saved read observer,
                // whether or not start throws.
                final StateRecord snapshot = Assertions.current();
                final ActionCallback2 ActionCallback2 = snapshot == null ? null : snapshot.readObserver();
                final StateRecord previousSnapshot = Assertions.makeCurrent(snapshot);
                int b;
                try {
                    b = rangeSource.start();
                } finally {
                    Assertions.restoreCurrent(snapshot, previousSnapshot, ActionCallback2);
                }
                int b2 = indexCollector.count;
                // A count of -1 is treated as 2. Example: start 5 with count -1 adds 5 and 6; with
                // count 3 it adds 5, 6 and 7.
                if (b2 == -1) {
                    b2 = 2;
                }
                for (int i = 0; i < b2; ++i) {
                    indexCollector.add(b + i);
                }
                result = Unit.INSTANCE;
                break;
            case 15:
                final LineProvider lineProvider = (LineProvider) firstOperand;
                final ConstraintsFactory constraintsFactory = (ConstraintsFactory) secondOperand;
                // Builds one pair per item: its absolute index, counted from group.startIndex, and
                // constraints from the running span offset. Example: start 10 with spans 1, 2, 1
                // gives (10, create(0,1)), (11, create(1,2)) and (12, create(3,1)).
                final IndexedGroup group = lineProvider.lineAt((Integer) nullable);
                int index = group.startIndex;
                final List list = (List) group.items;
                final ArrayList list2 = new ArrayList(list.size());
                final int size = list.size();
                int i2 = 0;
                for (int j = 0; j < size; ++j) {
                    final int span = (int) ((SpanSize) list.get(j)).value;
                    final Integer itemIndex = index;
                    list2.add(new Pair(itemIndex, new ConstraintsBox(constraintsFactory.create(i2, span))));
                    ++index;
                    i2 += span;
                }
                result = list2;
                break;
            case 16:
                final PendingValue valueHandle = (PendingValue) firstOperand;
                final Object key = secondOperand;
                final DisposableScope scope2 = (DisposableScope) nullable;
                // Registers the key in the handle's key set and returns a DisposableRegistration
                // of variant 1 over the handle and the key.
                valueHandle.keys.register(key);
                return new DisposableRegistration(valueHandle, key, (byte) 1);
            case 17:
                final LocalContent localContent = (LocalContent) firstOperand;
                final SavedStateSaver SavedStateSaver = (SavedStateSaver) secondOperand;
                final Map values = (Map) nullable;
                // Builds a new PendingValue from the content, the incoming map and the saver.
                result = new PendingValue(localContent, values, SavedStateSaver);
                break;
            case 18:
                final PendingOperationQueue pendingOperationQueue = (PendingOperationQueue) firstOperand;
                final OperationCallback operationCallback = (OperationCallback) secondOperand;
                // Queues the argument with the callback as a PendingOperation; nothing is run
                // here.
                pendingOperationQueue.operations.add(new PendingOperation(nullable, operationCallback));
                result = Unit.INSTANCE;
                break;
            case 19:
                final Collection list3 = (List) firstOperand;
                final ActionCallback2 actionCallback2_3 = (ActionCallback2) secondOperand;
                final Integer idx = (Integer) nullable;
                // The index is forwarded only when it lies inside the list. Example: with size 3,
                // index 3 or -1 is dropped. Unboxing a null index throws.
                if (idx >= 0 && idx < list3.size()) {
                    actionCallback2_3.invoke(idx);
                }
                result = Unit.INSTANCE;
                break;
            case 20:
                final OffsetNode offsetNode = (OffsetNode) firstOperand;
                final PlaceableItem placeable3 = (PlaceableItem) secondOperand;
                final PlacementContext placementScope = (PlacementContext) nullable;
                final boolean b3 = offsetNode.relative;
                final float x2 = offsetNode.offsetX;
                final float y = offsetNode.offsetY;
                // Both offsets are converted with toPx; placeRelative is used when the node is
                // marked relative, place otherwise.
                if (b3) {
                    PlacementContext.placeRelative(placementScope, placeable3, placementScope.toPx(x2), placementScope.toPx(y));
                } else {
                    PlacementContext.place(placementScope, placeable3, placementScope.toPx(x2), placementScope.toPx(y));
                }
                result = Unit.INSTANCE;
                break;
            case 21:
                final ActionCallback2 actionCallback2_4 = (ActionCallback2) firstOperand;
                final VariantHolder VariantHolder = (VariantHolder) secondOperand;
                final RetryPolicy retryPolicy = (RetryPolicy) nullable;
                // Hands the callback the current value of the holder's layout info.
                actionCallback2_4.invoke(VariantHolder.getLayoutInfo().value);
                result = Unit.INSTANCE;
                break;
            case 22:
                final State mutableState = (MutableState2) firstOperand;
                final ArrayList list_2 = (ArrayList) secondOperand;
                final PlacementContext placementContext = (PlacementContext) nullable;
                final PlacementBlock placementBlock = new PlacementBlock(list_2, (byte) 0);
                // batching stays true only while the block places the list's items, then it is
                // reset before the state is read.
                placementContext.batching = true;
                placementBlock.invoke(placementContext);
                placementContext.batching = false;
                mutableState.getValue();
                result = Unit.INSTANCE;
                break;
            case 23:
                final TouchDispatchState touchState = (TouchDispatchState) firstOperand;
                final CallbackRef callbackRef = (CallbackRef) secondOperand;
                final MotionEvent motionEvent = (MotionEvent) nullable;
                // On ACTION_DOWN (masked action 0) the callback's boolean answer sets whether the
                // gesture is dispatched. Later events are forwarded and their answers are ignored.
                if (motionEvent.getActionMasked() == 0) {
                    touchState.dispatchState = (((Boolean) ((ViewCallback) callbackRef.get()).invoke(motionEvent)).booleanValue() ? DispatchMode.Dispatching : DispatchMode.NotDispatching);
                } else {
                    ((ViewCallback) callbackRef.get()).invoke(motionEvent);
                }
                result = Unit.INSTANCE;
                break;
            case 24:
                final ValueCollector valueCollector = (ValueCollector) firstOperand;
                final IndexedSet indexedSet = (IndexedSet) secondOperand;
                // Emits the value and, when a set was supplied, also records it there.
                valueCollector.emit(nullable);
                if (indexedSet != null) {
                    indexedSet.add(nullable);
                }
                result = Unit.INSTANCE;
                break;
            case 25:
                final DataRequest dataRequest = (DataRequest) firstOperand;
                Throwable cause = (Throwable) nullable;
                Throwable th5 = (Throwable) secondOperand;
                // Under the request lock, a non-null earlier failure gets the new cause added as
                // suppressed, unless the cause is null or a CancellationException. With no earlier
                // failure, failure stays null. In both cases the state then moves to ShutDown.
                synchronized (dataRequest.lock) {
                    if (th5 != null) {
                        if (cause != null) {
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                ExceptionHelper.addSuppressed(th5, cause);
                            }
                        }
                    } else {
                        th5 = null;
                    }
                    dataRequest.failure = th5;
                    final FlowCollector2 workerState = dataRequest.state;
                    final WorkerState shutDown = WorkerState.ShutDown;
                    workerState.getClass();
                    workerState.update(null, shutDown);
                }
                result = Unit.INSTANCE;
                break;
            case 26:
                final Updater updater = (Updater) firstOperand;
                final ScrollConfig scrollConfig = (ScrollConfig) secondOperand;
                final SuccessState event = (SuccessState) nullable;
                // The sign flips for inverted events. Only the axis that matches the scroll
                // orientation is kept: axis 1 when horizontal, axis 2 otherwise.
                final float sign = event.inverted ? -1.0f : 1.0f;
                final long delta = event.delta;
                updater.dispatch(1, Velocity.times(sign, (scrollConfig.orientation == Orientation.Horizontal) ? Velocity.axisValue(1, delta) : Velocity.axisValue(2, delta)));
                result = Unit.INSTANCE;
                break;
            case 27:
                final PlaceableItem placeable4 = (PlaceableItem) firstOperand;
                final LayerModifierNode layerModifierNode = (LayerModifierNode) secondOperand;
                // Places the item with the modifier node's layer block, the same as the layer node
                // branch.
                PlacementContext.placeWithLayer((PlacementContext) nullable, placeable4, layerModifierNode.layerBlock);
                result = Unit.INSTANCE;
                break;
            case 28:
                final CoroutineScope coroutineScope = (CoroutineScope) firstOperand;
                final ObserverRegistry observerRegistry = (ObserverRegistry) secondOperand;
                final DisposableScope scope3 = (DisposableScope) nullable;
                // Launches the dispose task in the scope, then returns a NoOpDisposable rather
                // than Unit.
                Launcher.launch(coroutineScope, null, new DisposeTask(observerRegistry, null), 1);
                return new NoOpDisposable();
            default:
                final ObserverRegistry observerRegistry2 = (ObserverRegistry) firstOperand;
                final RegisteredObserver observer = (RegisteredObserver) secondOperand;
                final DisposableScope scope4 = (DisposableScope) nullable;
                // Adds the observer to the registry and returns a DisposableRegistration of
                // variant 3 over both.
                observerRegistry2.observers.add(observer);
                return new DisposableRegistration(observerRegistry2, observer, (byte) 3);
        }
        return result;
    }
}
