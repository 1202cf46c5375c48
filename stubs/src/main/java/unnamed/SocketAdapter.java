/*
 * Stand-in for okhttp3.internal.platform.android.SocketAdapter (OkHttp is not in the build);
 * ByteKindHelper only names it.
 */
package unnamed;

public interface SocketAdapter {
}
