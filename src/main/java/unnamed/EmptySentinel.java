/*
 * Singleton marker whose equality is decided by class alone, so any EmptySentinel equals INSTANCE,
 * and whose hash code is a fixed constant.
 */
package unnamed;

public final class EmptySentinel {
    public static final EmptySentinel INSTANCE = new EmptySentinel();

    static {
        String val = MediaUtil.TAG;
    }

    @Override
    public final boolean equals(final Object obj) {
        return this == obj || obj != null && EmptySentinel.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
