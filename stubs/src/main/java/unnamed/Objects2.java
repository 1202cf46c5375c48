/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the names its callers use: equal and areEqual
 * are Intrinsics.areEqual, compare is Intrinsics.compare and throwUninitialized is
 * Intrinsics.throwUninitializedPropertyAccessException. Callers also reach the app's own option
 * and popup menus through this name: showOptionMenu (showOptionPicker is the same menu) lists
 * label/value entries with the current value checked and hands the picked value to the callback;
 * showPopupMenu lists titles at an offset from the anchor and hands on the picked position.
 * activeViewRef holds the anchor of the menu on screen, cleared when it closes (and by
 * StopCleanupObserver when its owner stops).
 */
package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupMenu;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    /**
     * The anchor of the menu now on screen, or null.
     */
    public static Reference activeViewRef;

    private Objects2() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void showOptionMenu(Activity activity, View anchor, List<OptionEntry> entries, String current, MessageListener callback) {
        PopupMenu popup = new PopupMenu(activity, anchor);
        Menu menu = popup.getMenu();
        for (int i = 0; i < entries.size(); i++) {
            OptionEntry entry = entries.get(i);
            MenuItem item = menu.add(0, i, i, entry.label);
            item.setChecked(entry.value.equals(current));
        }
        // Single choice, so only the current value shows checked.
        menu.setGroupCheckable(0, true, true);
        popup.setOnMenuItemClickListener(item -> {
            callback.onWarning(entries.get(item.getItemId()).value);
            return true;
        });
        popup.setOnDismissListener(menuClosed -> clearActiveView(anchor));
        activeViewRef = new WeakReference<>(anchor);
        popup.show();
    }

    public static void showOptionPicker(Activity activity, View anchor, List<OptionEntry> entries, String current, MessageListener callback) {
        showOptionMenu(activity, anchor, entries, current, callback);
    }

    public static void showPopupMenu(Activity activity, View anchor, List<PopupMenuItem> items, int xOffset, int yOffset, IntConsumer callback) {
        List<String> titles = new ArrayList<>();
        for (PopupMenuItem item : items) {
            titles.add(item.title);
        }
        ListPopupWindow popup = new ListPopupWindow(activity);
        popup.setAnchorView(anchor);
        popup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, titles));
        popup.setHorizontalOffset(xOffset);
        popup.setVerticalOffset(yOffset);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            callback.accept(position);
        });
        popup.setOnDismissListener(() -> clearActiveView(anchor));
        activeViewRef = new WeakReference<>(anchor);
        popup.show();
    }

    private static void clearActiveView(View anchor) {
        Reference ref = activeViewRef;
        if (ref != null && ref.get() == anchor) {
            activeViewRef = null;
        }
    }
}
