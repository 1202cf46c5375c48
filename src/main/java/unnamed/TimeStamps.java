/*
 * Holds DEFAULT_FLAGS, a zero constant set in the static initializer.
 */
package unnamed;

public abstract class TimeStamps {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        System.currentTimeMillis();
    }
}
