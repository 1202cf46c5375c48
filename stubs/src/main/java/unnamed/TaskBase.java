/*
 * Stand-in for kotlinx.coroutines' internal JobNode (a handler a job calls when it completes or is
 * cancelled): subclasses say in onStop what to do then.
 */
package unnamed;

public abstract class TaskBase {
    public TaskBase() {
    }

    /** Called once, when the job this node is attached to stops. */
    public abstract void onStop();
}
