/*
 * Stand-in for com.google.android.gms.tasks.Task (Play services are not in the build) as its
 * completion listener reads it: getException() the exception, canceled whether it was cancelled,
 * getResult() the result.
 */
package unnamed;

public class Task {
    public boolean canceled;
    public Exception exception;
    public Object result;

    public final Exception getException() {
        return exception;
    }

    public final Object getResult() {
        return result;
    }
}
