/*
 * Stand-in for the sora editor's AbstractLayout.TaskMonitor.Callback, which is protected inside
 * that library: onCompleted gets the results of the layout tasks and how many were cancelled.
 */
package unnamed;

public interface CompletionListener {
    void onCompleted(Object[] results, int cancelledCount);
}
