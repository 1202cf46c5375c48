/*
 * Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services are not in the
 * build) as a binder call completes it; complete is setResult under the name other callers use.
 */
package unnamed;

public interface ResultSink {
    void setResult(Object result);

    default void complete(Object result) {
        setResult(result);
    }
}
