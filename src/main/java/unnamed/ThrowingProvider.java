/*
 * Static helpers that always throw, plus an ExtractorsFactory whose createExtractors returns a new
 * one-element array holding a fresh BundledExtractor. throwIoError builds an IOException from
 * prefix and value and rethrows it unchecked, so callers need no throws clause.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.io.IOException;

public final class ThrowingProvider implements ExtractorsFactory {
    public static void throwCheckedDefault() throws PlainFailureException {
        throw new PlainFailureException();
    }

    public static void throwWithMessage(String msg) throws MessageFailureException {
        throw new MessageFailureException(msg);
    }

    public static void throwIoError(String prefix, Object value) {
        try {
            throw new IOException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable e) {
            throw throwUnchecked(e);
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new BundledExtractor()};
    }

    /**
     * The cast to T is erased, so the checked exception escapes undeclared; the return type lets
     * callers write throw throwUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
