/*
 * One item-selection listener serving two kinds of target, chosen by the byte kind. Kind 0 treats
 * the target as a PopupListWindow, and any other kind treats it as a SearchView. Nothing-selected
 * events do nothing for either kind.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Set at construction, this decides how target is cast, so it must match the target's actual
     * type or the cast throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public SelectionListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void nothingSelectedInList(AdapterView view) {
    }

    private final void nothingSelectedInSearch(AdapterView view) {
    }

    public final void onItemSelected(AdapterView view, View selectedView, int position, long id) {
        switch (this.kind) {
        case 0:
            // Position -1 means no row; only a real selection un-hides the list selection, and
            // only when the drop-down list currently exists.
            if (position != -1) {
                PopupDropDownList list = ((PopupListWindow)this.target).dropDownList;
                if (list != null) {
                    list.setListSelectionHidden(false);
                }
            }
            break;
        default:
            ((QuerySearchView) this.target).m(position);
        }
    }

    public final void onNothingSelected(AdapterView view) {
        switch (this.kind) {
        case 0:
            break;
        case 1:
        }
    }
}
