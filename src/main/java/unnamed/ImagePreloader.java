/*
 * Background images loaded ahead of drawing, by their address, and the scope their loads run in
 * (the IO dispatcher).
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ImagePreloader {
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public static final Map loadedImages = new ConcurrentHashMap();

    private ImagePreloader() {
    }
}
