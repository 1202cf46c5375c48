/*
 * Stand-in for com.google.android.gms.tasks.Task (Play services are not in the build) as its
 * completion listener reads it: g() the exception, d whether it was cancelled, h() the result.
 */
package unnamed;

public class xx6 {
    public boolean d;
    public Exception exception;
    public Object result;

    public final Exception g() {
        return exception;
    }

    public final Object h() {
        return result;
    }
}
