/*
 * A retry policy that rejects every throwable, so failures are never retried.
 */
package unnamed;

// 不进行重试的重试策略实现
public final class NoRetryErrorPolicy extends RetryPolicy2 {
    @Override
    public final boolean isRetryable(Throwable th) {
        return false;
    }

    public NoRetryErrorPolicy(RetryContext fallbackConfigHolder) {
        super(fallbackConfigHolder);
    }
}
