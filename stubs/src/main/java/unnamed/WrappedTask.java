/*
 * Stand-in for the Firebase/Play services wrapper of a task to run later (those libraries are not
 * in the build): it only carries the task.
 */
package unnamed;

public class WrappedTask {
    public final Object task;

    public WrappedTask(Object task) {
        this.task = task;
    }

    public void run() {
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }
}
