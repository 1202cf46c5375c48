/*
 * Holds a closed flag, a lock object, and an insertion-ordered map and set. closeQuietly closes a
 * non-null resource and passes any exception to Diagnostics instead of throwing it, while a null
 * argument does nothing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

	public volatile boolean closed;
	public final EmptyPolicy lock = new EmptyPolicy((byte) 23);
	public final LinkedHashMap entries = new LinkedHashMap();
	public final LinkedHashSet pending = new LinkedHashSet();

	public static void closeQuietly(AutoCloseable closeable) {
		if (closeable != null) {
			try {
				CloseUtils.close(closeable);
			} catch (Exception e) {
				Diagnostics.handleException(e);
			}
		}
	}
}
