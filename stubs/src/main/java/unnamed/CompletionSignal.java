/*
 * Stand-in for com.google.android.gms.tasks.TaskCompletionSource (not in this build): complete
 * marks the task done.
 */
package unnamed;

public final class CompletionSignal {
    public boolean done;

    public void complete() {
        done = true;
    }
}
