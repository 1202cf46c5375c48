/*
 * Stand-in for coil3.RealImageLoader: a Coil ImageLoader that hands every call to the real loader
 * and keeps, as options.defaults.extras, the extras it was built with.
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

public final class RealImageLoader implements ImageLoader {
    /** Stand-in for RealImageLoader.Options: defaults holds the defaults. */
    public static final class Options {
        public final Defaults defaults;

        Options(Defaults defaults) {
            this.defaults = defaults;
        }
    }

    /** Stand-in for ImageRequest.Defaults: extras holds the extras. */
    public static final class Defaults {
        public final Extras extras;

        Defaults(Extras extras) {
            this.extras = extras;
        }
    }

    public final Options options;
    private final ImageLoader loader;

    public RealImageLoader(ImageLoader loader, Extras extras) {
        this.loader = loader;
        this.options = new Options(new Defaults(extras));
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
