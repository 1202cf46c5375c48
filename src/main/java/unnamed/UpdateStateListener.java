/*
 * An update page registered with the shared UpdateState: told when the state has a new result.
 */
package unnamed;

public interface UpdateStateListener {
    void onUpdateStateChanged();
}
