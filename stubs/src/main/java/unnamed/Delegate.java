/*
 * Stand-in for Coil's image loader (coil3.ImageLoader) as MainActivity uses it: enqueue hands the
 * request on to the real loader.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.request.ImageRequest;

public final class Delegate {
    public final ImageLoader loader;

    public Delegate(ImageLoader loader) {
        this.loader = loader;
    }

    public final void enqueue(ImageRequest request) {
        loader.enqueue(request);
    }
}
