/*
 * Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services are not in the
 * build) as a binder call completes it.
 */
package unnamed;

public interface ResultSink {
    void setResult(Object result);
}
