/*
 * Keeps a named collection of distinct byte arrays in one volatile field that is updated without
 * locks through an Unsafe compare-and-swap. The field starts as a single byte[] and becomes a
 * byte[][] that is replaced, never edited in place, on each new value. Ordering compares the name
 * against a String.
 */
package unnamed;

import java.util.Arrays;

import sun.misc.Unsafe;

public final class ByteArrayAccumulator implements Comparable {
   /**
    * Computed once during class initialization; a lookup failure is rethrown unchecked and stops
    * the class from loading.
    */
   public static final long VALUE_OFFSET;
   public final String name;
   // Either a single byte[] or a byte[][]; its name is looked up reflectively below
   public volatile Object x;

   static {
      try {
         VALUE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ByteArrayAccumulator.class.getDeclaredField("x"));
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public ByteArrayAccumulator(String name, byte[] value) {
      this.name = name;
      this.x = value;
   }

   public final void addUnique(byte[] value) {
      // Lock-free append; entries already compared are not compared again after a failed swap
      int i = 0;
      retry:
      while(true) {
         Object current = this.x;
         byte[][] updated;
         // Equality is by content through Arrays.equals, so adding an equal array again changes
         // nothing.
         if(!(current instanceof byte[])) {
            byte[][] existing = (byte[][])current;
            int length;
            while(true) {
               length = existing.length;
               if(i >= length) {
                  break;
               }

               if(Arrays.equals(value, existing[i])) {
                  return;
               }

               i++;
            }

            // A copy one slot longer is built, so readers holding the old array never see a
            // partial update.
            updated = Arrays.copyOf(existing, length + 1);
            updated[length] = value;
         } else {
            byte[] single = (byte[])current;
            if(Arrays.equals(value, single)) {
               return;
            }

            updated = new byte[2][];
            updated[0] = single;
            i = 1;
            updated[1] = value;
         }

         while(true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = VALUE_OFFSET;
            // After a failed swap, if the field still holds the same object the swap is simply
            // retried; if another thread replaced it, the outer loop rereads and rescans.
            if(unsafe.compareAndSwapObject(this, offset, current, updated)) {
               break;
            }

            if(unsafe.getObjectVolatile(this, offset) != current) {
               continue retry;
            }
         }

         return;
      }
   }

   @Override
   public final int compareTo(Object other) {
      // The argument must be a String, not another accumulator, or the cast throws
      // ClassCastException.
      return name.compareTo((String)other);
   }

   /**
    * Generic erasure lets a checked Throwable escape through an unchecked signature.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
