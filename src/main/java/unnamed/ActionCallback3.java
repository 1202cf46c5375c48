/*
 * Callback that receives a result holder together with its action.
 */
package unnamed;

public interface ActionCallback3 {
    void onResult(ValueHolder4 activityResult, Object action);
}
