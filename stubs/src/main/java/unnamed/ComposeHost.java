/*
 * Stand-in for androidx.compose.ui.platform.AndroidComposeView, the Compose host view (the owner
 * of a layout tree, which composition locals also hand out): layoutHost is the view group that
 * holds its embedded Android views (null until one is embedded), inputOwner the node its pointer
 * input runs through.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.Modifier;

public abstract class ComposeHost extends ViewGroup {
    public LayoutHost layoutHost;
    public Modifier.Node inputOwner;

    public ComposeHost(Context context) {
        super(context);
    }
}
