/*
 * Reads the pool size once from a system property, falling back to 2097152 when the property is
 * unset, is not an integer, or cannot be read.
 */
package unnamed;

public abstract class PoolConfig {
    public static final int poolSize;

    static {
        Object obj = null;
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = StringParse.toIntOrNull(property);
            } else {
                parsed = null;
            }
        } catch (Throwable th) {
            parsed = new FailureResult(th);
        }
        // A FailureResult from the catch is treated the same as a missing value.
        Integer num = (Integer) (!(parsed instanceof FailureResult) ? parsed : obj);
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
