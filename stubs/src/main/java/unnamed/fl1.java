/*
 * Stand-in for androidx.media3.extractor.ExtractorsFactory: f is its createExtractors, which the
 * real interface's method hands on to.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public interface fl1 extends ExtractorsFactory {
    cl1[] f();

    @Override
    default Extractor[] createExtractors() {
        return f();
    }
}
