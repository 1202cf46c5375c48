/*
 * Turns clicks on a toolbar view into a menu-item selection sent to the host's window callback,
 * using one menu item built when the listener is created.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ToolbarMenuClickListener implements View.OnClickListener {
    public final ToolbarHost host;
    public final NavigationMenuItem menuItem;

    public ToolbarMenuClickListener(ToolbarHost host) {
        this.host = host;
        Context context = host.toolbar.getContext();
        CharSequence charSequence = host.title;
        // The item keeps the context and title read from the host at construction; a later
        // reassignment of host.title does not reach it.
        NavigationMenuItem internalMenuItem = new NavigationMenuItem();
        internalMenuItem.numericModifiers = 4096;
        internalMenuItem.alphabeticModifiers = 4096;
        internalMenuItem.iconTintList = null;
        internalMenuItem.iconTintMode = null;
        internalMenuItem.hasIconTint = false;
        internalMenuItem.hasIconTintMode = false;
        internalMenuItem.flags = 16;
        internalMenuItem.context = context;
        internalMenuItem.title = charSequence;
        this.menuItem = internalMenuItem;
    }

    @Override
    public final void onClick(View v) {
        ToolbarHost host = this.host;
        Window.Callback callback = host.callback;
        // The selection is forwarded with feature id 0 only while a callback is set and the menu
        // is marked open; otherwise the click is ignored.
        if (callback != null && host.menuOpen) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
