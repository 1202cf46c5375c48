/*
 * Stand-in for an interface of the shrunk build that MultiAdapter and CallbackAdapter carry
 * (several libraries' listener interfaces merged under one name). runAction is Play services'
 * OnCompleteListener call as CallbackAdapter answers it: the finished task is handed over. Other
 * implementers do not take tasks.
 */
package unnamed;

public interface ActionListener {
    default void runAction(PendingTask task) {
        throw new UnsupportedOperationException("runAction");
    }
}
