/*
 * Stand-in for a Coil decoder factory: hands decoding to coil3.decode.BitmapFactoryDecoder.Factory
 * with the given EXIF orientation strategy.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.decode.BitmapFactoryDecoder;
import coil3.decode.Decoder;
import coil3.decode.ExifOrientationStrategy;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;

import kotlinx.coroutines.sync.SemaphoreKt;

public final class fc5 implements Decoder.Factory {
    private final Decoder.Factory factory;

    public fc5(ExifOrientationStrategy strategy) {
        this.factory = new BitmapFactoryDecoder.Factory(SemaphoreKt.Semaphore(4, 0), strategy);
    }

    @Override
    public Decoder create(SourceFetchResult result, Options options, ImageLoader imageLoader) {
        return factory.create(result, options, imageLoader);
    }
}
