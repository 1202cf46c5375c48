/*
 * Holds fixed settings, a factory, and two collections created on demand: a pending deque and a
 * CompactSet cache. ensureInitialized must run before reset, because reset clears both collections
 * without checking for null.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PoolState {
   public int version;
   public ArrayDeque pending;
   public CompactSet cache;
   public final boolean allowNull;
   public final boolean sorted;
   public final Config2 config;
   public final Factory factory;

   public PoolState(boolean allowNull, boolean sorted, Config2 config, Factory factory) {
      this.allowNull = allowNull;
      this.sorted = sorted;
      this.config = config;
      this.factory = factory;
   }

   public final void reset() {
      this.pending.clear();
      this.cache.clear();
   }

   /**
    * Always returns true, whatever keys are given.
    */
   public final boolean accept(Key2 first, Key2 second) {
      return true;
   }

   public final void ensureInitialized() {
      if(this.pending == null) {
         this.pending = new ArrayDeque(4);
      }

      if(this.cache == null) {
         this.cache = new CompactSet();
      }
   }

   /**
    * Delegates entirely to the factory; the cache is not consulted here.
    */
   public final CopyResult resolve(Key2 key) {
      return this.factory.create(key);
   }
}
