/*
 * Stand-in for the back-press target of BackPressHandler's default mode (a library class merged
 * into the app's back handler; no caller in the tree builds one, so the real class is not
 * known): only the call the branch makes.
 */
package unnamed;

public interface PlaylistUpdateTask {
    void onBack();
}
