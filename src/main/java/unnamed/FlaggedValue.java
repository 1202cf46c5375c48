/*
 * Pairs a capacity fixed at construction with a dirty flag that starts false and is set from
 * outside.
 */
package unnamed;

public final class FlaggedValue {
   public final int capacity;
   public boolean dirty;

   public FlaggedValue(int capacity) {
      this.capacity = capacity;
   }
}
