/*
 * Immutable value for a batch of log events. It holds wall-clock and uptime stamps for the
 * request, client details, an optional numeric or named log source, and a quality-of-service tier
 * that is always DEFAULT. equals, hashCode and toString all cover the same six fields plus that
 * constant tier. Two requests are therefore equal exactly when every field matches, with a null
 * source equal only to null.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
   public final long requestTimeMs;
   public final long requestUptimeMs;
   public final ClientDetails clientInfo;
   public final Integer logSource;
   public final String logSourceName;
   /**
    * The constructor stores the given list itself, so equality and hashing follow later changes to
    * it.
    */
   public final ArrayList logEvents;

   public LogRequest(long requestTimeMs, long requestUptimeMs, ClientDetails clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
      super();
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
   }

   @Override
   public final boolean equals(Object other) {
      // result stays true. Every mismatch returns false early, so true comes back only for the
      // same object or a full match.
      boolean result = true;
      if (other != this) {
         if (other instanceof LogRequestBase) {
            LogRequest request = (LogRequest)other;
            long otherTime = request.requestTimeMs;
            // clientInfo and logEvents are dereferenced without null checks, so both must be
            // non-null, while logSource and logSourceName may be null.
            if (this.requestTimeMs == otherTime && this.requestUptimeMs == request.requestUptimeMs && this.clientInfo.equals(request.clientInfo)) {
               Integer otherSource = request.logSource;
               Integer source = this.logSource;
               // Null-aware comparison: null equals only null, otherwise Integer.equals decides.
               if (source == null) {
                  if (otherSource != null) {
                     return false;
                  }
               } else if (!source.equals(otherSource)) {
                  return false;
               }

               String otherSourceName = request.logSourceName;
               String sourceName = this.logSourceName;
               if (sourceName == null) {
                  if (otherSourceName != null) {
                     return false;
                  }
               } else if (!sourceName.equals(otherSourceName)) {
                  return false;
               }

               if (this.logEvents.equals(request.logEvents)) {
                  // The QoS tier is always DEFAULT on both sides.
                  QualityTier tier = QualityTier.DEFAULT;
                  if (tier.equals(tier)) {
                     return result;
                  }
               }
            }

            return false;
         } else {
            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long time = this.requestTimeMs;
      long uptime = this.requestUptimeMs;
      // Each long is folded to an int as its high word XOR its low word, as Long.hashCode does.
      // For example, time 0x100000002 folds to 1 XOR 2 = 3 before mixing with 1000003.
      int hash = ((int)(time >>> 32 ^ time) ^ 1000003) * 1000003;
      hash = ((hash ^ (int)(uptime >>> 32 ^ uptime)) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
      Integer source = this.logSource;
      int sourceHash;
      // A null source or source name contributes 0, matching the null handling in equals.
      if (source == null) {
         sourceHash = 0;
      } else {
         sourceHash = source.hashCode();
      }

      hash = (hash ^ sourceHash) * 1000003;
      String sourceName = this.logSourceName;
      int sourceNameHash;
      if (sourceName == null) {
         sourceNameHash = 0;
      } else {
         sourceNameHash = sourceName.hashCode();
      }

      // The constant tier's hash is mixed in last, so the hash covers the same fields as equals,
      // which also compares the tier.
      return ((hash ^ sourceNameHash) * 1000003 ^ this.logEvents.hashCode()) * 1000003 ^ QualityTier.DEFAULT.hashCode();
   }

   @Override
   public final String toString() {
      long time = this.requestTimeMs;
      long uptime = this.requestUptimeMs;
      ClientDetails client = this.clientInfo;
      Integer source = this.logSource;
      String sourceName = this.logSourceName;
      ArrayList events = this.logEvents;
      QualityTier tier = QualityTier.DEFAULT;
      // A null source or source name prints as the text null.
      StringBuilder builder = new StringBuilder();
      builder.append("LogRequest{requestTimeMs=");
      builder.append(time);
      builder.append(", requestUptimeMs=");
      builder.append(uptime);
      builder.append(", clientInfo=");
      builder.append(client);
      builder.append(", logSource=");
      builder.append(source);
      builder.append(", logSourceName=");
      builder.append(sourceName);
      builder.append(", logEvents=");
      builder.append(events);
      builder.append(", qosTier=");
      builder.append(tier);
      builder.append("}");
      return builder.toString();
   }
}
