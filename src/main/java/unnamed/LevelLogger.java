/*
 * Binds a Logger3 to a fixed level and two flags, so callers pass only a message and up to three
 * extra objects. Each overload forwards them to logRecord in that slot order and fills the unused
 * slots with null.
 */
package unnamed;

public final class LevelLogger {
    public final boolean hasCause;
    public final boolean hasStack;
    public final byte level;
    public final Logger3 logger;

    public LevelLogger(Logger3 logger, int level, boolean hasStack, boolean hasCause) {
        this.logger = logger;
        // The level is narrowed to a byte, so values outside -128 to 127 wrap; for example, 200
        // becomes -56.
        this.level = (byte) level;
        this.hasStack = hasStack;
        this.hasCause = hasCause;
    }

    public final void log(String msg) {
        this.logger.logRecord(this.level, this.hasStack, this.hasCause, msg, null, null, null);
    }

    public final void log(String msg, Object throwable) {
        this.logger.logRecord(this.level, this.hasStack, this.hasCause, msg, throwable, null, null);
    }

    public final void log(String msg, Object throwable, Object error) {
        this.logger.logRecord(this.level, this.hasStack, this.hasCause, msg, throwable, error, null);
    }

    public final void log(String msg, Object throwable, Object error, Object lineNumber) {
        this.logger.logRecord(this.level, this.hasStack, this.hasCause, msg, throwable, error, lineNumber);
    }
}
