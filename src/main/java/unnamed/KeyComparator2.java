/*
 * Orders SortableEntry objects by the int that the shared SortKeyProvider computes from each
 * entry's key. The direction comes from a mode byte fixed at construction.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator2 implements Comparator {
   public final byte switching_field;
   public final SortKeyProvider keyProvider;

   public KeyComparator2(SortKeyProvider keyProvider, byte mode) {
      super();
      this.switching_field = mode;
      this.keyProvider = keyProvider;
   }

   // Modes 0 and 1 sort by ascending key, all other modes by descending key.
   @Override
   public final int compare(Object first, Object second) {
      // Descending order swaps the operands rather than negating the result. With first key 3 and
      // second key 7, ascending returns a negative value and descending a positive one.
      byte mode = this.switching_field;
      SortKeyProvider provider = this.keyProvider;
      switch(mode) {
      case 0:
         // Both arguments must be SortableEntry instances, or the cast throws ClassCastException.
         return Integer.valueOf(provider.sortKey(((SortableEntry)first).key)).compareTo(Integer.valueOf(provider.sortKey(((SortableEntry)second).key)));
      case 1:
         return Integer.valueOf(provider.sortKey(((SortableEntry)first).key)).compareTo(Integer.valueOf(provider.sortKey(((SortableEntry)second).key)));
      case 2:
         return Integer.valueOf(provider.sortKey(((SortableEntry)second).key)).compareTo(Integer.valueOf(provider.sortKey(((SortableEntry)first).key)));
      default:
         return Integer.valueOf(provider.sortKey(((SortableEntry)second).key)).compareTo(Integer.valueOf(provider.sortKey(((SortableEntry)first).key)));
      }
   }
}
