/*
 * Shared base for popup menus shown as lists. It declines action-view expand and collapse,
 * measures the widest item so the popup can be sized, and turns list clicks into menu item
 * actions. Subclasses supply the anchor, gravity, offsets, modality and dismiss handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase
implements PopupList,
MenuHooks,
AdapterView.OnItemClickListener {
    public Rect mEpicenterBounds;

    @Override
    public final boolean expandItemActionView(MenuItemData menuItemData) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemData menuItemData) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuData menuData) {
    }

    public void setMenu(MenuData menuData) {
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setModal(boolean modal);

    public abstract void setVerticalOffset(int offset);

    /**
     * Measures each item unconstrained and returns the widest, stopping early once an item reaches
     * maxAllowedWidth. For example, widths 120 and 300 with a limit of 250 return 250 at the
     * second item, and an empty adapter returns 0.
     */
    public static int measureMaxItemWidth(ListAdapter listAdapter, Context context, int maxAllowedWidth) {
        View view = null;
        FrameLayout frameLayout = null;
        int itemType = 0;
        int maxWidth = 0;
        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            int positionType = listAdapter.getItemViewType(i);
            // A recycled view is reused only while the view type stays the same; a change of type
            // makes the adapter build a fresh view.
            if (positionType != itemType) {
                itemType = positionType;
                view = null;
            }
            if (frameLayout == null) {
                // One parent is created lazily and shared across all items instead of one per
                // item.
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(i, view, frameLayout);
            view.measure(0, 0);
            int width = view.getMeasuredWidth();
            if (width >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (width > maxWidth) {
                maxWidth = width;
            }
        }
        return maxWidth;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        // A header-wrapped adapter is unwrapped to reach the menu adapter, but the item comes from
        // the outer adapter so position n matches the list's own positions. Cascading popups pass
        // flag 4 and all others pass 0.
        Adapter adapter = (ListAdapter)adapterView.getAdapter();
        (adapter instanceof HeaderViewListAdapter ? (MenuListAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter() : (MenuListAdapter)adapter).menu.performItemAction((MenuItem)adapter.getItem(n), this, this instanceof CascadingPopup ? 4 : 0);
    }
}
