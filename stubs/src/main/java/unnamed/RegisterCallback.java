/*
 * Stand-in for the Firebase callback that a host registers (TaskDispatcher kind 22; Firebase is
 * not in the build): running it runs the wrapped task.
 */
package unnamed;

public class RegisterCallback implements Runnable {
    public final WrappedTask task;
    public final ListenerHost host;

    public RegisterCallback(WrappedTask task, ListenerHost host) {
        this.task = task;
        this.host = host;
    }

    @Override
    public void run() {
        task.run();
    }
}
