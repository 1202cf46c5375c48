/*
 * Stand-in for the library touch target of TouchDispatcher's kind 1 (a library class merged into
 * the app's shared touch listener; no caller in the tree builds one, so the real class is not
 * known): the tap-up time and quick-repeat flag the branch keeps, and the tap it reports.
 */
package unnamed;

public abstract class TapHandler {
    public long lastTapTime;
    public boolean quickRepeat;

    public abstract void onTap();
}
