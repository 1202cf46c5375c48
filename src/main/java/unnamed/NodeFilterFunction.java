/*
 * Wraps a delegate in a one-argument callback whose kind picks among four behaviours: testing a
 * gesture node's target, a branch that always throws, closing a snapshot id, and forwarding a
 * null-checked Long.
 */
package unnamed;

public final class NodeFilterFunction implements ActionCallback2 {
   public final byte kind;
   public final ActionCallback2 delegate;

   public NodeFilterFunction(ActionCallback2 delegate, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Boolean result = null;
      switch(kind) {
      case 0: {
         ActionCallback2 delegate = this.delegate;
         ValueProvider2 node = (ValueProvider2)input;
         // If the input is not a GestureNode, an illegal state is reported and the result stays
         // null.
         if(node instanceof GestureNode) {
            result = ((Boolean)delegate.invoke(((GestureNode)node).target)).booleanValue();
         } else {
            Logger4.illegalState("Node is not a GestureNode instance");
         }

         return result;
      }
      case 1: {
         ((StubInput)input).getClass();
         throw null;
      }
      case 2: {
         SnapshotRecord record = (SnapshotRecord)this.delegate.invoke((SnapshotIds)input);
         // The id is removed from the global open set under the shared lock, so concurrent
         // removals cannot overwrite each other.
         synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.openIds = SnapshotGlobals.openIds.without(record.getId());
         }

         return record;
      }
      default: {
         ActionCallback2 delegate = this.delegate;
         Long value = (Long)input;
         // Throws NullPointerException on null before the delegate is called.
         value.getClass();
         return delegate.invoke(value);
      }
      }
   }
}
