/*
 * Iterates a mutable trie map builder and fails fast when the map changes behind it. The path
 * array holds one cursor per trie depth; pathIndex marks the cursor at the current entry. remove
 * deletes the last returned element and, if more remain, rewalks from the root to the next key so
 * that iteration can continue over the changed trie.
 */
package unnamed;

public class MapEntryIterator extends TrieNodeIterator {
   /**
    * The element read at the current cursor just before the superclass advances; remove uses it as
    * the key to delete.
    */
   public Object lastValue;
   public boolean canRemove;
   public final TrieMapBuilder owner;
   /**
    * Snapshot of owner.modCount that is compared on every next and refreshed only by this
    * iterator's own remove.
    */
   public int expectedModCount;

   public MapEntryIterator(TrieMapBuilder owner, NodeCursor[] cursors) {
      super(owner.root, cursors);
      this.owner = owner;
      expectedModCount = owner.modCount;
   }

   /**
    * Rebuilds the cursor path down to the key with the given hash, taking 5 hash bits per level;
    * depth 6 still indexes bits 30 and up, while depth 7 (shift 35) is a collision node.
    */
   public final void putIntoNode(int hash, TrieNode node, Object key, int depth) {
      int shift = depth * 5;
      NodeCursor[] path = this.path;
      if(shift > 30) {
         // Collision node: scan its entries for the key
         NodeCursor cursor = path[depth];
         Object[] buffer = node.buffer;
         cursor.reset(buffer.length, buffer, 0);
         // Collision buffers hold key-value pairs, so the scan steps by 2 and relies on the key
         // being present.
         while(true) {
            NodeCursor current = path[depth];
            if(Objects2.areEqual(current.buffer[current.index], key)) {
               break;
            }

            path[depth].index += 2;
         }

         this.pathIndex = depth;
         return;
      }

      // The 5-bit hash segment at this depth selects one bit of the node's bitmaps.
      int bit = 1 << MathUtil.indexSegment(hash, shift);
      if(node.hasEntryAt(bit)) {
         int keyIndex = node.entryKeyIndex(bit);
         NodeCursor cursor = path[depth];
         Object[] buffer = node.buffer;
         // The cursor is limited to the data entries (two slots each) and placed on the key.
         cursor.reset(Integer.bitCount(node.dataMap) << 1, buffer, keyIndex);
         this.pathIndex = depth;
         return;
      }

      int nodeIndex = node.nodeIndex(bit);
      TrieNode child = node.nodeAt(nodeIndex);
      NodeCursor cursor = path[depth];
      Object[] buffer = node.buffer;
      // The cursor at this level is parked at the child's slot before the walk continues one level
      // down.
      cursor.reset(Integer.bitCount(node.dataMap) << 1, buffer, nodeIndex);
      putIntoNode(hash, child, key, depth + 1);
   }

   @Override
   public final Object next() {
      // Any change to the owner made elsewhere since creation or the last own remove ends
      // iteration with a concurrent modification error.
      if(owner.modCount == expectedModCount) {
         if(hasMore) {
            NodeCursor cursor = path[pathIndex];
            lastValue = cursor.buffer[cursor.index];
            canRemove = true;
            return super.next();
         }

         PopupItemBinder.throwNoSuchElement();
         return null;
      }

      Logger4.concurrentModification();
      return null;
   }

   @Override
   public final void remove() {
      // Removal is allowed only once after each next.
      if(canRemove) {
         boolean hasMore = this.hasMore;
         TrieMapBuilder owner = this.owner;
         if(hasMore) {
            if(!hasMore) {
               PopupItemBinder.throwNoSuchElement();
               return;
            }

            // Re-position on the current key after the map has changed
            NodeCursor cursor = path[pathIndex];
            Object key = cursor.buffer[cursor.index];
            Object last = lastValue;
            MapCasts.asMutableMap(owner).remove(last);
            // A null key hashes as 0, matching the lookup used to place it.
            putIntoNode(key != null ? key.hashCode() : 0, owner.root, key, 0);
         } else {
            Object last = lastValue;
            MapCasts.asMutableMap(owner).remove(last);
         }

         lastValue = null;
         canRemove = false;
         // Resynced so that this iterator's own change does not trip the next check.
         expectedModCount = owner.modCount;
         return;
      }

      ErrorReporter.throwIllegalState();
   }
}
