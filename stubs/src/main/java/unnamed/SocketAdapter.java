/*
 * Stand-in for okhttp3.internal.platform.android.SocketAdapter under the name ByteKindHelper gives it;
 * ByteKindHelper only names it.
 */
package unnamed;

public interface SocketAdapter {
}
