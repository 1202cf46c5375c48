/*
 * Stand-in for coil3.RealImageLoader: a Coil ImageLoader that hands every call to the real loader
 * and keeps, as a.b.e, the extras it was built with.
 */
package unnamed;

import coil3.ComponentRegistry;
import coil3.Extras;
import coil3.ImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import coil3.request.Disposable;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;

import kotlin.coroutines.Continuation;

public final class fb4 implements ImageLoader {
    /** Stand-in for RealImageLoader.Options: b holds the defaults. */
    public static final class Options {
        public final Defaults b;

        Options(Defaults b) {
            this.b = b;
        }
    }

    /** Stand-in for ImageRequest.Defaults: e holds the extras. */
    public static final class Defaults {
        public final Extras e;

        Defaults(Extras e) {
            this.e = e;
        }
    }

    public final Options a;
    private final ImageLoader loader;

    public fb4(ImageLoader loader, Extras extras) {
        this.loader = loader;
        this.a = new Options(new Defaults(extras));
    }

    @Override
    public ImageRequest.Defaults getDefaults() {
        return loader.getDefaults();
    }

    @Override
    public ComponentRegistry getComponents() {
        return loader.getComponents();
    }

    @Override
    public MemoryCache getMemoryCache() {
        return loader.getMemoryCache();
    }

    @Override
    public DiskCache getDiskCache() {
        return loader.getDiskCache();
    }

    @Override
    public Disposable enqueue(ImageRequest request) {
        return loader.enqueue(request);
    }

    @Override
    public Object execute(ImageRequest request, Continuation<? super ImageResult> continuation) {
        return loader.execute(request, continuation);
    }

    @Override
    public void shutdown() {
        loader.shutdown();
    }

    @Override
    public ImageLoader.Builder newBuilder() {
        return loader.newBuilder();
    }
}
