/*
 * Stand-in for the lambda a shrunk ExoPlayer build passes as its ExtractorsFactory (the merged
 * class is told apart by a kind): it hands on to media3's DefaultExtractorsFactory.
 */
package unnamed;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public final class ExtractorsProvider implements ExtractorsFactory {
    public final byte kind;
    private final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();

    public ExtractorsProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Extractor[] createExtractors() {
        return factory.createExtractors();
    }
}
