/*
 * Stand-in for androidx.compose.ui.viewinterop.ViewFactoryHolder (Compose ui internal), the holder
 * AndroidView builds: made from the context and the view factory, with the composition parent,
 * saveable registry and key of the call site (kept, not read here) and the host view; the factory
 * makes the embedded view at once. Its layout node is owned by the host. pendingCallback is the
 * callback waiting to run on the view, and removeAllViewsInLayout is opened up for the release
 * callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class ViewBridge extends LayoutHolder {
    public final Object parentContext;
    public final Object saveableRegistry;
    public final int compositeKeyHash;
    public Function1 pendingCallback;
    private final LayoutNode2 layoutNode = new LayoutNode2();

    public ViewBridge(Context context, Function1 factory, Object parentContext, Object saveableRegistry,
            int compositeKeyHash, ComposeHost host) {
        super(context);
        this.parentContext = parentContext;
        this.saveableRegistry = saveableRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.layoutNode.owner = host;
        this.view = (View) factory.invoke(context);
        addView(this.view);
    }

    public LayoutNode2 getLayoutNode() {
        return layoutNode;
    }

    @Override
    public void removeAllViewsInLayout() {
        super.removeAllViewsInLayout();
    }
}
