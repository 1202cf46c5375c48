/*
 * Static helpers that always throw, plus an fl1 whose f returns a new one-element array holding a
 * fresh BundledExtractor. throwIoError builds an IOException from prefix and value and rethrows it
 * unchecked, so callers need no throws clause.
 */
package unnamed;

import java.io.IOException;

public final class ThrowingProvider implements fl1 {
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
    public final cl1[] f() {
        return new cl1[]{new BundledExtractor()};
    }

    /**
     * The cast to T is erased, so the checked exception escapes undeclared; the return type lets
     * callers write throw throwUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
