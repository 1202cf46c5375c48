/*
 * Handles a drag step on a zoom state: it shifts the target scale by the offset's x divided by the
 * fixed scale, clamps the result, and then launches one job on the state's own scope and one on
 * the captured scope that passes the offset to the handler. The size argument is not used.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import kotlinx.coroutines.CoroutineScope;

public final class FrameUpdateAction implements CoroutineScopeHolder {
   public final float scale;
   public final CoroutineScope scope;
   public final Emitter2 handler;

   public FrameUpdateAction(float scale, CoroutineScope scope, Emitter2 handler) {
      this.scale = scale;
      this.scope = scope;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      ZoomState state = (ZoomState)first;
      SizeInfo size = (SizeInfo)second;
      PackedOffset offset = (PackedOffset)third;
      // The returned string is discarded.
      NativeStrings.getString(-1051546658234189933L);
      state.getClass();
      float current = ((Number)state.scaleAnimation.valueState.getValue()).floatValue();
      // The x component is stored in the high 32 bits
      float target = Float.intBitsToFloat((int)(offset.packed >> 32)) / scale + current;
      // The target is clamped to at least 0, capped at 3, and then coerced into scaleRange; with
      // current 1.0, x 60 and scale 30 it becomes 3.0.
      if(target < 0.0F) {
         target = 0.0F;
      }

      state.targetScale = ((Number)BaseFragment.coerceIn(target > 3.0F ? 3.0F : target, state.scaleRange)).floatValue();
      Launcher.launch(state.launchScope, null, new NoOpRenderNode(state, null, (byte)1), 3);
      ResumableTask task = new ResumableTask(handler, offset, null, (byte)16);
      Launcher.launch(scope, null, task, 3);
      return VoidResult.INSTANCE;
   }
}
