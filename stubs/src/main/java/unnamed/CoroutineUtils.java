/*
 * Stand-in for Compose's installForLifecycle (ViewCompositionStrategy.android.kt, private there):
 * disposes a view's composition when its lifecycle is destroyed, and returns the action that
 * stops watching. processIntent stands in for Firebase Messaging's
 * WakeLockHolder.completeWakefulIntent, run when an intent's work has ended; withAction for
 * Modifier.onGloballyPositioned, which hands the modifier and the action to the real function.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Function0 createRecomposer(AbstractComposeView view, Lifecycle lifecycle) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            throw new IllegalStateException("Cannot configure " + view
                    + " to disposeComposition at Lifecycle ON_DESTROY: " + lifecycle + " is already destroyed");
        }
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                view.disposeComposition();
            }
        };
        lifecycle.addObserver(observer);
        return () -> {
            lifecycle.removeObserver(observer);
            return Unit.INSTANCE;
        };
    }

    /**
     * Ends the wakeful handling of an intent. This build takes no wake lock for intents, so there
     * is none to release; only a null intent is refused.
     */
    public static void processIntent(android.content.Intent intent) {
        if (intent == null) {
            throw new NullPointerException("intent");
        }
    }

    /** The modifier with the action run on each placement of its layout (the coordinates). */
    @SuppressWarnings("unchecked")
    public static Modifier2 withAction(Modifier modifier, ActionCallback2 action) {
        return Modifier2.of(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, action));
    }

    /** CoroutineScope(context) from kotlinx.coroutines. */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** Modifier.graphicsLayer(block): the block sets the layer's alpha and the like. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier applyLayer(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
