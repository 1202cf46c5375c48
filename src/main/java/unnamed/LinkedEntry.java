/*
 * Read-only Map.Entry with next and prev links, so entries can form a doubly linked chain.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
   public LinkedEntry next;
   public LinkedEntry prev;
   public final ValueCallback2 key;
   public final EntryValue value;

   public LinkedEntry(ValueCallback2 key, EntryValue value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof LinkedEntry) {
            LinkedEntry that = (LinkedEntry)other;
            // Equality needs other to be a LinkedEntry whose key and value both match; a null key
            // or value in this entry throws NullPointerException.
            if (this.key.equals(that.key) && this.value.equals(that.value)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // Key hash XOR value hash matches the Map.Entry hashing formula and stays consistent with
      // equals.
      return this.key.hashCode() ^ this.value.hashCode();
   }

   @Override
   public final Object setValue(Object value) {
      // setValue always throws, so an entry cannot be changed through the Map.Entry interface.
      throw new UnsupportedOperationException("An entry modification is not supported");
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
