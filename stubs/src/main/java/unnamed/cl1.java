/*
 * Stand-in for androidx.media3.extractor.Extractor under the name the recovered code gives it. The
 * media3 extractors are final classes, so this wraps one and hands every call on to it; the
 * stand-ins for particular extractors extend it.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public class cl1 implements Extractor {
    private final Extractor extractor;

    public cl1(Extractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return extractor.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
        extractor.release();
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return extractor.getUnderlyingImplementation();
    }
}
