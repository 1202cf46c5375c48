/*
 * Application-wide lifecycle callback that passes only pause and resume events to a
 * ForegroundTracker. All other callbacks only null-check their arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
	public final ForegroundTracker tracker;

	public ActivityLifecycleForwarder(ForegroundTracker logger) {
		super();
		// getClass() serves as a null check: a null tracker fails here, at registration, instead
		// of on the first pause.
		logger.getClass();
		this.tracker = logger;
	}

	@Override  // android.app.Application$ActivityLifecycleCallbacks
	public final void onActivityCreated(Activity activity, Bundle bundle) {
		activity.getClass();
	}

	@Override  // android.app.Application$ActivityLifecycleCallbacks
	public final void onActivityDestroyed(Activity activity) {
		activity.getClass();
	}

	@Override  // android.app.Application$ActivityLifecycleCallbacks
	public final void onActivityPaused(Activity activity) {
		activity.getClass();
		// No activity is passed along, so the tracker sees a bare stream of transitions from every
		// activity; moving from one activity to another arrives as a pause followed by a resume.
		this.tracker.onPaused();
	}

	@Override  // android.app.Application$ActivityLifecycleCallbacks
	public final void onActivityResumed(Activity activity) {
		activity.getClass();
		this.tracker.onResumed();
	}

	@Override  // android.app.Application$ActivityLifecycleCallbacks
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		activity.getClass();
		// Like the activity check, this throws NullPointerException if the bundle is null.
		bundle.getClass();
	}

	@Override  // android.app.Application$ActivityLifecycleCallbacks
	public final void onActivityStarted(Activity activity) {
		activity.getClass();
	}

	@Override  // android.app.Application$ActivityLifecycleCallbacks
	public final void onActivityStopped(Activity activity) {
		activity.getClass();
	}
}
