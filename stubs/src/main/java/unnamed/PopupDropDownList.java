/*
 * Stand-in for androidx.appcompat.widget.DropDownListView (package-private in appcompat), the list
 * of a ListPopupWindow: setListSelectionHidden keeps whether the selected row's highlight is hidden
 * and redraws the real list.
 */
package unnamed;

import android.widget.ListView;

public final class PopupDropDownList {
    public final ListView list;
    public boolean listSelectionHidden;

    public PopupDropDownList(ListView list) {
        this.list = list;
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
        list.invalidate();
    }
}
