/*
 * Stand-in for androidx.appcompat's ToolbarActionBar (package-private there): the toolbar wrapper
 * whose Toolbar shows the menu (isMenuShowing), and the window callback the panel events go to.
 */
package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarActionBarImpl {
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;

    public ToolbarActionBarImpl(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbarWrapper = new ToolbarWrapper(toolbar);
        this.windowCallback = windowCallback;
    }

    /** Stand-in for androidx.appcompat's ToolbarWidgetWrapper: the Toolbar it decorates. */
    public static final class ToolbarWrapper {
        public final MenuToolbar toolbar;

        public ToolbarWrapper(Toolbar toolbar) {
            this.toolbar = new MenuToolbar(toolbar);
        }
    }

    /** The decorated Toolbar; isMenuShowing is its isOverflowMenuShowing. */
    public static final class MenuToolbar {
        public final Toolbar view;

        public MenuToolbar(Toolbar view) {
            this.view = view;
        }

        public final boolean isMenuShowing() {
            return view.isOverflowMenuShowing();
        }
    }
}
