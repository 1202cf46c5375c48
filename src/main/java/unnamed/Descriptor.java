/*
 * Preference item that, beyond its id, category and key, carries a name, a label, a count and a
 * two-argument action, all set after construction.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class Descriptor extends PreferenceItem {
   public String name;
   public String label;
   public int count;
   public BiConsumer action;

   public Descriptor(int id, Category category, String key) {
      super(id, category, key);
   }
}
