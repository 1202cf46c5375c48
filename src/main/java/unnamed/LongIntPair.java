/*
 * Immutable holder pairing a millisecond timestamp with a retry count.
 */
package unnamed;

public final class LongIntPair {
   public final long timestampMs;
   public final int retries;

   public LongIntPair(long timestampMs, int retries) {
      this.timestampMs = timestampMs;
      this.retries = retries;
   }
}
