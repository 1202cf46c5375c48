/*
 * Scales a session timer by a factor read from the request extras, which defaults to 1.0; a factor
 * of 1.0 makes both methods do nothing. applyTimeScale registers these callbacks on the
 * application and multiplies the timer's current value by the factor. The next activity start
 * calls revertTimeScale, which unregisters the callbacks and sets the timer again from its current
 * value. Both reach the timer through a weak reference and release the holder when the referent is
 * gone.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ScaledTimerCallbacks implements Application.ActivityLifecycleCallbacks {
    public final TimerHolder timerHolder;
    public final double timeScale;

    public ScaledTimerCallbacks(TimerHolder timerHolder, Delegate appTrigger) {
        this.timerHolder = timerHolder;
        Object obj = appTrigger.request.options.extras.entries.get(SettingKeys.TIME_SCALE);
        // A missing entry gives 1.0, and a value that is not a Number throws ClassCastException.
        timeScale = ((Number) (obj == null ? 1.0 : obj)).doubleValue();
    }

    public final void applyTimeScale(Context context) {
        double curTimeScale = timeScale;
        if (curTimeScale != 1.0) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
            TimerHolder timerHolder = this.timerHolder;
            // If the delegate was collected, the holder is released and the timer is left alone,
            // while the callbacks stay registered.
            Delegate appTrigger = (Delegate) ((WeakReference) timerHolder.delegateRef).get();
            if (appTrigger == null) {
                timerHolder.release();
                return;
            }
            SessionTimer timer = appTrigger.currentTimer();
            if (timer != null) {
                long value;
                // The value is read under the timer's lock, but the update runs after the lock is
                // released.
                synchronized (timer.lock) {
                    value = timer.current.value;
                }
                // With a factor of 1.5 and a value of 3, the product 4.5 is truncated to 4.
                timer.update((long) (curTimeScale * value));
            }
        }
    }

    public final void revertTimeScale(Context context) {
        if (timeScale != 1.0) {
            ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
            TimerHolder timerHolder = this.timerHolder;
            Delegate appTrigger = (Delegate) ((WeakReference) timerHolder.delegateRef).get();
            if (appTrigger == null) {
                timerHolder.release();
                return;
            }
            SessionTimer timer = appTrigger.currentTimer();
            if (timer != null) {
                long value;
                synchronized (timer.lock) {
                    value = timer.current.value;
                }
                timer.update(value);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Any started activity reverts the scaling.
        revertTimeScale(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
