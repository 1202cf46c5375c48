/*
 * Wraps a list so its elements pass through a DispatchFunction bound to the host.
 */
package unnamed;

import java.util.List;

public final class ContextualList extends TransformingList {
   public final ArgumentInfo host;

   public ContextualList(List toWrap, ArgumentInfo host) {
      super(toWrap, new DispatchFunction(host, (byte) 24));
      this.host = host;
   }
}
