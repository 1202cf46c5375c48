/*
 * Immutable record of a labelled event, its timestamp and the owner object it refers to.
 */
package unnamed;

public final class TimedEvent {
   public final SafeParcelableBase owner;
   public final String label;
   public final long timestamp;

   public TimedEvent(SafeParcelableBase owner, String label, long timestamp) {
      this.owner = owner;
      this.label = label;
      this.timestamp = timestamp;
   }
}
