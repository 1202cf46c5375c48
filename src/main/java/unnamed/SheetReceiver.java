/*
 * What the nodes tab's Compose content calls back into: the panel and the compose view that hosts
 * the content (used for haptic feedback and as a fallback root view).
 */
package unnamed;

import android.view.View;

public final class SheetReceiver {
    public final NodesPanel panel;
    public final View view;

    public SheetReceiver(NodesPanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }
}
