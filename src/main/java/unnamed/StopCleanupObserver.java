/*
 * When the owner stops, this runs onStopAction, clears Objects2.activeViewRef if it still points
 * at anchorView, and then unregisters itself, so it acts at most once per registration.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.Reference;

public final class StopCleanupObserver implements LifecycleCallbacks {

	public final TaskRunnable2 onStopAction;
	public final View anchorView;

	public StopCleanupObserver(TaskRunnable2 onStopAction, View anchorView) {
		this.onStopAction = onStopAction;
		this.anchorView = anchorView;
	}

	@Override
	public void onStop(LifecycleOwner owner) {
		onStopAction.run();
		Reference hostRef = Objects2.activeViewRef;
		if (hostRef != null && hostRef.get() == anchorView) {
			Objects2.activeViewRef = null;
		}
		owner.getLifecycle().removeObserver(this);
	}
}
