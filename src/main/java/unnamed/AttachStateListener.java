/*
 * Reacts to a view being attached to or detached from a window, with kind choosing the action and
 * target holding the object acted on. Kind 0 inserts a BackgroundTintView as the first child of
 * the bound ViewGroup on either event. Kind 1 binds the view to its tree's lifecycle owner on
 * attach. Other kinds release a DataRequest on detach. Each action removes the listener once it
 * has run, so it fires at most once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final View view;
    public final Object target;

    public AttachStateListener(View view, Object target, byte kind) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    private final void ignoreAttach(View view) {
    }

    private final void ignoreDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        byte kind = this.kind;
        Object target = this.target;
        View boundView = this.view;
        switch (kind) {
            case 0:
                ((ViewGroup) boundView).addView((BackgroundTintView) target, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                {
                    HostView node = (HostView) boundView;
                    // When the view tree has no lifecycle owner, the error is logged and an
                    // exception thrown, so the holder is never set and the listener stays
                    // registered.
                    LifecycleOwner owner = ViewTreeUtils.findLifecycleOwner(node);
                    if (owner == null) {
                        ErrorLogger.log("View tree for " + node + " has no ViewTreeLifecycleOwner");
                        throw new DefaultErrorMessage((byte) 8);
                    }
                    ((ValueHolder2) target).value = CoroutineUtils.createRecomposer(node, owner.getLifecycle());
                    node.removeOnAttachStateChangeListener(this);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte kind = this.kind;
        Object target = this.target;
        View boundView = this.view;
        switch (kind) {
            case 0:
                ((ViewGroup) boundView).addView((BackgroundTintView) target, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
            // Kind 1 ignores detach and keeps the listener registered.
            case 1:
                break;
            default:
                // Unregistering happens before release, so this listener gets no later callbacks
                // for a DataRequest it has already released.
                boundView.removeOnAttachStateChangeListener(this);
                ((DataRequest) target).release();
                break;
        }
    }
}
