/* Stand-in for a Coil decoder factory: hands decoding to coil3.decode.StaticImageDecoder.Factory (Android's ImageDecoder). */
package unnamed;

import coil3.ImageLoader;
import coil3.decode.Decoder;
import coil3.decode.StaticImageDecoder;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;

public final class pz5 implements Decoder.Factory {
    private final Decoder.Factory factory = new StaticImageDecoder.Factory();

    @Override
    public Decoder create(SourceFetchResult result, Options options, ImageLoader imageLoader) {
        return factory.create(result, options, imageLoader);
    }
}
