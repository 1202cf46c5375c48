/* Stand-in for a Coil decoder factory: hands decoding to coil3.decode.BitmapFactoryDecoder.Factory. */
package unnamed;

import coil3.ImageLoader;
import coil3.decode.Decoder;
import coil3.decode.BitmapFactoryDecoder;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;

public final class le implements Decoder.Factory {
    private final Decoder.Factory factory = new BitmapFactoryDecoder.Factory();

    @Override
    public Decoder create(SourceFetchResult result, Options options, ImageLoader imageLoader) {
        return factory.create(result, options, imageLoader);
    }
}
