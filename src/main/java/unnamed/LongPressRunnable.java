/*
 * Runs delayed touch-forwarding steps for a TouchForwarder's source view. Mode 0 only stops the
 * parent from intercepting touches. Any other mode clears pending callbacks and then, if the view
 * is enabled, not long-clickable and onForwardingStarted agrees, switches the forwarder into
 * forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressRunnable implements Runnable {
   public final byte switching_field;
   public final TouchForwarder listener;

   public LongPressRunnable(TouchForwarder listener, byte mode) {
      super();
      this.switching_field = mode;
      this.listener = listener;
   }

   @Override
   public final void run() {
      byte mode = this.switching_field;
      TouchForwarder forwarder = this.listener;
      switch(mode) {
      case 0:
         // getParent returns null for a detached view, so the parent is checked before use.
         ViewParent parent = forwarder.sourceView.getParent();
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
         }
         return;
      default:
         forwarder.clearCallbacks();
         View source = forwarder.sourceView;
         if (source.isEnabled() && !source.isLongClickable()) {
            if (!forwarder.onForwardingStarted()) {
               return;
            }

            // Cancel the source view's own touch handling once forwarding has begun.
            source.getParent().requestDisallowInterceptTouchEvent(true);
            long now = SystemClock.uptimeMillis();
            // Action 3 is MotionEvent.ACTION_CANCEL at coordinates 0,0. The event is recycled
            // after delivery because obtain takes it from a pool.
            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
            source.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
            forwarder.forwarding = true;
         }
      }

   }
}
