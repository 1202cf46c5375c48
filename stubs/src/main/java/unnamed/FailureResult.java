/*
 * Stand-in for kotlin.Result.Failure (internal to the Kotlin standard library): the boxed failure
 * a Result holds in place of a value.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
