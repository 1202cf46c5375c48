/*
 * A nodes listener bound to an owner object, the kind picking what it does. Kind 7 is the one
 * MainActivity sets on the node sync it starts in onCreate: it follows that sync into the nodes
 * view model (whether a latency test runs), since the sync itself already publishes the groups
 * there and no panel is on screen to hear the rest.
 */
package unnamed;

import java.util.ArrayList;

public final class CanvasTransform implements NodesListener {
    public final Object owner;
    public final byte kind;
    /**
     * As the running task of a future (TaskRunnable2 kind 5), the ResultFuture it completes;
     * setException completes it with a failure.
     */
    public Object future;

    public CanvasTransform(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
    }

    @Override
    public final void onGroupsLoaded(ArrayList groups) {
    }

    @Override
    public final void onTestingChanged(boolean testing) {
        ((NodesViewModel) owner).testing.setValue(testing);
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void onNodeUpdated(int index, String group) {
    }

    public final void setException(Throwable failure) {
        ((ResultFuture) future).fail(failure);
    }
}
