/*
 * Stand-in for androidx.appcompat's MenuBuilder.Callback as ToolbarActionBar implements it:
 * closePanel is its onMenuModeChange, which opens or closes the toolbar's menu panel.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface Callback extends MenuBuilder.Callback {
    void closePanel(MenuBuilder menu);

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        closePanel(menu);
    }
}
