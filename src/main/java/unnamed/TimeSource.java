/*
 * Time lookups whose default methods all answer zero, either directly or wrapped in a TimeResult,
 * so implementers override only the calls they support.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TimeSource {
    default long defaultLongAt(int source, long value) {
        return 0L;
    }

    default long defaultLongRange(int source, long first, long second) {
        return 0L;
    }

    default Object emptyResultAt(long value, Continuation continuation) {
        return new TimeResult(0L);
    }

    default Object emptyResult(long first, long second, Continuation continuation) {
        return new TimeResult(0L);
    }
}
