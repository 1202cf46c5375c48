/*
 * Callback with one required method, dispose; every other hook does nothing or returns 0 by
 * default.
 */
package unnamed;

public interface ValueListener {
    void dispose();

    default void onValue(int position, long value) {}

    default long getTimestamp(int param) {
        return 0L;
    }

    default int getCount() {
        return 0;
    }

    default void attachSource(ValueSource source) {}
}
