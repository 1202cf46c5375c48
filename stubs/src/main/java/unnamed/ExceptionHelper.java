/* Stand-in for Kotlin's ExceptionsKt.addSuppressed: handed to Throwable.addSuppressed. */
package unnamed;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
