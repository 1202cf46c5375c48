/*
 * Two static final int arrays holding attribute id sets.
 */
package unnamed;

public abstract class AttrIds {
   public static final int[] attrsFirst = new int[]{2130969357, 2130970015};
   public static final int[] attrsSecond = new int[]{
      16842931, 2130969372, 2130969373, 2130969374, 2130969423, 2130969433, 2130969434
   };
}
