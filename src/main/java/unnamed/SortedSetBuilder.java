/*
 * Collects elements through the a82 base class and turns them into a sorted, duplicate-free vf4
 * ordered by wh3.x.
 */
package unnamed;

import java.util.Arrays;

public final class SortedSetBuilder extends a82 {
   @Override
   public final k72 add(Object element) {
      super.add2(element);
      return this;
   }

   @Override
   public final a82 add2(Object element) {
      super.add2(element);
      return this;
   }

   /**
    * Works in place on the first b slots of a. Afterwards b becomes the result's size and c
    * becomes true.
    */
   public final vf4 build() {
      Object[] elements = this.a;
      wh3 comparator = wh3.x;
      int size = this.b;
      vf4 result;
      if (size == 0) {
         result = e82.u(comparator);
      } else {
         AudioManagerHelper.requireSize(elements, size);
         Arrays.sort(elements, 0, size, comparator);
         // 排序後去除相鄰的重複元素
         int uniqueCount = 1;

         // After sorting, equal elements are adjacent, so each element only needs comparing with
         // the last kept one. For example, [3,1,3,2] sorts to [1,2,3,3] and keeps 3 entries.
         for(int i = 1; i < size; ++i) {
            Object element = elements[i];
            if (comparator.compare(element, elements[uniqueCount - 1]) != 0) {
               elements[uniqueCount] = element;
               ++uniqueCount;
            }
         }

         // Nulls the freed tail slots. A copy of exactly uniqueCount elements is made only when
         // under half the array is used, e.g. 3 unique elements in an array of length 8.
         Arrays.fill(elements, uniqueCount, size, (Object)null);
         Object[] trimmed;
         if (uniqueCount < elements.length / 2) {
            trimmed = Arrays.copyOf(elements, uniqueCount);
         } else {
            trimmed = elements;
         }

         result = new vf4(x72.o(trimmed, uniqueCount), comparator);
      }

      this.b = result.C.size();
      this.c = true;
      return result;
   }

   @Override
   public final b82 createEmptySet() {
      throw null;
   }

   public SortedSetBuilder(int capacity) {
      super(capacity);
   }
}
