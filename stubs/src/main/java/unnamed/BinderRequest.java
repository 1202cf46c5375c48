/*
 * Stand-in for com.google.android.gms.common.api.internal.RemoteCall (Play services are not in
 * the build): runs a call on a connected client and completes the result sink.
 */
package unnamed;

public interface BinderRequest {
    void accept(Object client, Object resultSink);
}
