/*
 * Stand-in for androidx.appcompat.widget.ListPopupWindow with its package-private drop-down list
 * (mDropDownList) under the name SelectionListener reads: dropDownList is the shown popup's list,
 * null while the popup has not been shown.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

public class PopupListWindow extends ListPopupWindow {
    public PopupDropDownList dropDownList;

    public PopupListWindow(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        ListView list = getListView();
        if (list == null) {
            dropDownList = null;
        } else if (dropDownList == null || dropDownList.list != list) {
            dropDownList = new PopupDropDownList(list);
        }
    }
}
