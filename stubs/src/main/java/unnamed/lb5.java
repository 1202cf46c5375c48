/* Stand-in for a coil3.SingletonImageLoader.Factory that hands out one loader built beforehand. */
package unnamed;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

public final class lb5 implements SingletonImageLoader.Factory {
    private final fb4 loader;

    public lb5(fb4 loader) {
        this.loader = loader;
    }

    @Override
    public ImageLoader newImageLoader(Context context) {
        return loader;
    }
}
