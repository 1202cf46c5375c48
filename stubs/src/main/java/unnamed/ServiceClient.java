/*
 * Stand-in for com.google.android.gms.common.internal.BaseGmsClient (Play services are not in the
 * build): getService() answers the connected service interface.
 */
package unnamed;

public interface ServiceClient {
    Object getService();
}
