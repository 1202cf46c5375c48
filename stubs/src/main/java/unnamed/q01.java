/*
 * Stand-in for androidx.media3.extractor.DefaultExtractorsFactory: f hands on to its
 * createExtractors and wraps each extractor it returns.
 */
package unnamed;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

public final class q01 implements fl1 {
    private final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();

    @Override
    public cl1[] f() {
        Extractor[] extractors = factory.createExtractors();
        cl1[] wrapped = new cl1[extractors.length];
        for (int i = 0; i < extractors.length; i++) {
            wrapped[i] = new cl1(extractors[i]);
        }
        return wrapped;
    }
}
