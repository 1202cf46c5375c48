/*
 * A page hosted by ExtraActivity: the hooks the activity hands on to the page's controller (menu
 * creation, item selection, saved state, touches, resume, pause and destruction). Each page
 * controller overrides the hooks it uses, under the names it was written with; the rest do
 * nothing, and a menu hook that is not overridden leaves the menu to the activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.github.lanvadex.ui.ExtraActivity;

public interface LifecycleCallbacks2 {
    default boolean onCreateOptionsMenu(ExtraActivity activity, Menu menu) {
        return false;
    }

    default boolean onCreateMenu(ExtraActivity activity, Menu menu) {
        return false;
    }

    default boolean createMenu(ExtraActivity activity, Menu menu) {
        return false;
    }

    default boolean createOptionsMenu(ExtraActivity activity, Menu menu) {
        return false;
    }

    default boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    default boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    default void onSaveInstanceState(Bundle outState) {
    }

    default void onTouchEvent(MotionEvent event) {
    }

    default void hideKeyboardOnTouch(MotionEvent event) {
    }

    default void handleOutsideTouch(MotionEvent event) {
    }

    default void onDispatchTouchEvent(MotionEvent event) {
    }

    default void onResume() {
    }

    default void onFinishing() {
    }

    default void onDetached() {
    }

    default void onDestroy() {
    }
}
