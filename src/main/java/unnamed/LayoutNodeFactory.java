/*
 * Supplier that captures a context, a callback, a composition parent, local content, flags and a
 * host view. Each get builds a fresh ViewBridge from them and returns its layout node, and nothing
 * is cached between calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class LayoutNodeFactory implements Supplier2 {
    public final Context context;
    public final ActionCallback2 provider;
    public final CompositionParent settings;
    public final LocalContent theme;
    public final int flags;
    public final View view;

    public LayoutNodeFactory(
        Context context,
        ActionCallback2 parentProvider,
        CompositionParent settings,
        LocalContent theme,
        int flags,
        View view
    ) {
        this.context = context;
        this.provider = parentProvider;
        this.settings = settings;
        this.theme = theme;
        this.flags = flags;
        this.view = view;
    }

    @Override
    public final Object get() {
        View view = this.view;
        // This is a null check on the view, and the cast to ComposeHost below throws if the view
        // is of another type.
        view.getClass();
        return new ViewBridge(this.context, this.provider, this.settings, this.theme, this.flags, (ComposeHost) view).getLayoutNode();
    }
}
