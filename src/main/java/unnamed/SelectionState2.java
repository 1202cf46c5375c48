/*
 * Abstract selection state that only holds a public items list and leaves every query, the input
 * accept and merge checks, and copying to subclasses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SelectionState2 {
   public ArrayList items;

   public abstract boolean isReady();

   public abstract int getDepth();

   public abstract int getIndex();

   public abstract ArrayList getChildren();

   public abstract int getSize();

   public abstract String getLabel();

   public abstract boolean canAccept(SelectionInput input);

   public abstract SelectionState2 copy();

   public abstract boolean canMerge(SelectionInput input);
}
