/*
 * Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services are not in the
 * build): told when a task ends.
 */
package unnamed;

public interface TaskCompletionCallback {
    void onTaskComplete(xx6 task);
}
