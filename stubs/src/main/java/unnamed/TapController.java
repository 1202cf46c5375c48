/*
 * Stand-in for the library click target of ClickHandler's kind 4 (a library class merged into the
 * app's shared click listener; no caller in the tree builds one, so the real class is not known):
 * only the call the branch makes.
 */
package unnamed;

public interface TapController {
    void handleTap();
}
