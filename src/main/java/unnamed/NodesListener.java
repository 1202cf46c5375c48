/*
 * What the sync service reports back to the nodes panel: a load starting or ending, the groups a
 * search found, latency tests starting or ending, a message for the user, and one node of a named
 * group measured again. loadPreferences is the panel re-reading its preferences after one of them
 * changed (PrefsListener kind 0); it does nothing by default.
 */
package unnamed;

import java.util.ArrayList;

public interface NodesListener {
    void onLoadingChanged(boolean loading);

    void onGroupsLoaded(ArrayList groups);

    void onTestingChanged(boolean testing);

    void showMessage(String message);

    void onNodeUpdated(int index, String group);

    default void loadPreferences() {
    }
}
