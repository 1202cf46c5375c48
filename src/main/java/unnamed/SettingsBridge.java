/*
 * Continuation that only passes its completion and context to BaseContinuation.
 */
package unnamed;

public final class SettingsBridge extends BaseContinuation {
   public SettingsBridge(Completion completion, TaskContext context) {
      super(completion, context);
   }
}
