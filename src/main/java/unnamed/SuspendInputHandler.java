/*
 * Runs one of four pointer-input gesture routines in a Compose pointer scope, chosen by kind, and
 * adapts the suspending result. Kind 0 wraps the target in a builder for generic input handling.
 * Kinds 1 and 2 wire the target into onDrag, onDragEnd, position-update and per-event callbacks
 * before starting drag detection. Any other kind runs a scoped task over selection state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.github.lanvadex.nativeutil.NativeStrings;

public final class SuspendInputHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Object target;

    public SuspendInputHandler(Object object, byte by) {
        this.kind = by;
        this.target = object;
    }

    @Override
    public final Object invoke(PointerScope scope, SuspendContinuation continuation) {
        Object result;
        switch (this.kind) {
            case 0: {
                result = SavedStateHolder.handlePointerInput(scope, new Builder((BuilderAction)this.target, null, (byte)0), continuation);
                break;
            }
            case 1: {
                DragTarget action = (DragTarget)this.target;
                // Both callbacks wrap the same target and differ only in their kind byte.
                DragCallback onDrag = new DragCallback(action, (byte)0);
                DragCallback onDragEnd = new DragCallback(action, (byte)1);
                PositionCallback updateLastKnownPosition = new PositionCallback(action, (byte)0);
                PointerCallback dragHandler = new PointerCallback(action, scope, (byte)5);
                NativeStrings.getString(7006535730520388511L);
                NativeStrings.getString(-3798001862077068356L);
                NativeStrings.getString(-6930708211674756807L);
                NativeStrings.getString(-3362683335861458018L);
                NativeStrings.getString(-4652116110862556330L);
                result = HttpMethodUtil.detectDrag(scope, onDrag, onDragEnd, updateLastKnownPosition, dragHandler, continuation);
                break;
            }
            case 2: {
                // Same wiring as kind 1, but built on a parameter holder with its own callback
                // kinds.
                SuspendParams params = (SuspendParams)this.target;
                ParamCallback onDrag = new ParamCallback(params, (byte)1);
                ParamCallback onDragEnd = new ParamCallback(params, (byte)2);
                HandlerAction updateLastKnownPosition = new HandlerAction(params, (byte)16);
                ParamPointerCallback dragHandler = new ParamPointerCallback(params, (byte)8);
                NativeStrings.getString(4238492325910217035L);
                NativeStrings.getString(2842447383365051422L);
                NativeStrings.getString(8893279013940717568L);
                NativeStrings.getString(7426556182511958196L);
                NativeStrings.getString(-7380462987022081149L);
                result = HttpMethodUtil.detectDrag(scope, onDrag, onDragEnd, updateLastKnownPosition, dragHandler, continuation);
                break;
            }
            default: {
                result = CoroutineUtils.runScoped(new ResumableTask(scope, (SelectionState)this.target, null, (byte)14), continuation);
                break;
            }
        }
        // The suspended marker must be passed up unchanged so the caller suspends; any completed
        // value is replaced by Unit.
        if (result != CoroutineIntrinsics.COROUTINE_SUSPENDED) return UnitValue.INSTANCE;
        return result;
    }
}
