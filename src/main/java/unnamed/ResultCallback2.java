/*
 * Callback interface that receives a TaskResult through onSuccess.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess(TaskResult result);
}
