/*
 * Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services are not in the
 * build): told when a task ends.
 */
package unnamed;

public interface TaskCompletionCallback {
    void onTaskComplete(Task task);
}
