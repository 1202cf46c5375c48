/*
 * Bundles the application context, a caller-supplied executor and a handler on the main looper,
 * and provides a static helper that counts a set's entries while leaving one given string out.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class ContextExecutor {
    public final Context appContext;
    public final ExecutorService executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        NativeStrings.getString(-151131828877067636L);
        NativeStrings.getString(-4852043165398438098L);
        NativeStrings.getString(8313366984247561978L);
    }

    public ContextExecutor(Context context, ExecutorService executor2) {
        // Stores the application-wide context derived from the argument, and a null argument
        // leaves the field null instead of throwing.
        this.appContext = context != null ? context.getApplicationContext() : null;
        this.executor = executor2;
    }

    /**
     * For example, a set of a, b and c with str b gives 2, and with str z gives 3. A null set
     * gives 0, and a null str never lowers the count.
     */
    public static int sizeExcluding(String str, Set set) {
        if (set == null) {
            return 0;
        }
        int size = set.size();
        if (str != null && set.contains(str)) {
            size--;
        }
        return Math.max(0, size);
    }
}
