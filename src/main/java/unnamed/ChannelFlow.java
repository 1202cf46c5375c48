/*
 * Flow operator over the upstream flow z that relies on NodeResult for channel-based collection. a
 * pushes upstream values into a channel scope through SendingCollector. g skips the channel when
 * capacity equals -3 and the merged context either equals the caller's or keeps its interceptor.
 * Every path returns COROUTINE_SUSPENDED unchanged and otherwise Unit.a.
 */
package unnamed;

public abstract class ChannelFlow extends NodeResult {
   public final Flow z;

   public ChannelFlow(Flow flow, CoroutineContext context, int capacity, CoroutineCallback onBufferOverflow) {
      super(context, capacity, onBufferOverflow);
      this.z = flow;
   }

   @Override
   public final Object a(ChannelScope scope, Continuation continuation) {
      Object result = this.d(new SendingCollector(scope), continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
   }

   /**
    * Default collection just runs the upstream flow; subclasses may override it.
    */
   public Object d(CollectorScope collector, Continuation continuation) {
      Object result = this.z.g(collector, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
   }

   @Override
   public final Object g(CollectorScope collector, Continuation continuation) {
      int capacity = this.capacity;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (capacity == -3) {
         CoroutineContext callerContext = continuation.r();
         Boolean initial = Boolean.FALSE;
         vd folder = new vd((byte)16);
         CoroutineContext flowContext = this.context;
         CoroutineContext newContext;
         // The context is folded with vd(16) from FALSE. A false result merges by y(); true merges
         // through foldContexts.
         if (!(Boolean)flowContext.m(folder, initial)) {
            newContext = callerContext.y(flowContext);
         } else {
            newContext = SurfingUtils.foldContexts(callerContext, flowContext, false);
         }

         // unchanged context: collect the upstream directly
         if (Objects2.areEqual(newContext, callerContext)) {
            Object result = this.d(collector, continuation);
            if (result == suspended) {
               return result;
            }
            return Unit.a;
         }

         // same interceptor: switch context without dispatching
         ContextKeys interceptorKey = ContextKeys.INTERCEPTOR;
         if (Objects2.areEqual(newContext.B(interceptorKey), callerContext.B(interceptorKey))) {
            CoroutineContext currentContext = continuation.r();
            // SendingCollector and NopCollector pass through unwrapped; any other collector is
            // wrapped with the current context.
            CollectorScope target = !(collector instanceof SendingCollector) && !(collector instanceof NopCollector) ? new FlowCollectorWrapper(collector, currentContext) : collector;
            ResumableTask block = new ResumableTask(this, null, (byte)5);
            Object result = ResultUtils.withContextUndispatched(newContext, target, Tasks.threadContextElements(newContext), block, continuation);
            if (result == suspended) {
               return result;
            }
            return Unit.a;
         }
      }

      // Reached for every other capacity and whenever the interceptor differs.
      Object result = super.g(collector, continuation);
      if (result == suspended) {
         return result;
      }
      return Unit.a;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.z);
      builder.append(" -> ");
      return builder.append(super.toString()).toString();
   }
}
