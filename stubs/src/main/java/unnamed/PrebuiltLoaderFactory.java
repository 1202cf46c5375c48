/* Stand-in for a coil3.SingletonImageLoader.Factory that hands out one loader built beforehand. */
package unnamed;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

public final class PrebuiltLoaderFactory implements SingletonImageLoader.Factory {
    private final RealImageLoader loader;

    public PrebuiltLoaderFactory(RealImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public ImageLoader newImageLoader(Context context) {
        return loader;
    }
}
