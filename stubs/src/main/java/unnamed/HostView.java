/*
 * Stand-in for androidx.compose.ui.platform.AbstractComposeView as the recovered code casts views
 * to it (the shrunk build merged Compose's host view, AndroidComposeView, under the same name):
 * drawState is the host's draw state, null until the host can draw the views it holds.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.ui.platform.AbstractComposeView;

public abstract class HostView extends AbstractComposeView {
    public Object drawState;

    public HostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
