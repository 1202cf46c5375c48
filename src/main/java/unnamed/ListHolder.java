/*
 * A supplier that returns the ArrayList passed to its constructor, the same instance on every
 * call, so callers see any later changes to it.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder extends AbstractSupplier implements Supplier2 {
   public final byte kind;
   public final ArrayList items;

   public ListHolder(ArrayList items, byte kind) {
      super(0);
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object supply() {
      byte kind = this.kind;
      return this.items;
   }
}
