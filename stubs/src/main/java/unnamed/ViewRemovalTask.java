/*
 * Stand-in for the shared state of a Compose host view's window (Compose ui internals): the
 * listeners told of inset and background colour changes, the last insets seen (visible and
 * ignoring visibility) and the last background colour.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewRemovalTask {
    public final ArrayList listeners = new ArrayList();
    public InsetsValue insets;
    public InsetsValue insetsIgnoringVisibility;
    public int backgroundColor;
}
